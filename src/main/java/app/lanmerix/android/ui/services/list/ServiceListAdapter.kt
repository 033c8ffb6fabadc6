/*
 * Binds CompanyLevelData entries to rows that show a title and a status icon. Taps are forwarded
 * to the caller through onItemClick. The adapter keeps the caller's ArrayList by reference rather
 * than a copy. When the activity shows its unfiltered list, this is the same object as its
 * serviceList.
 */
package app.lanmerix.android.ui.services.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.CompanyLevelData

class ServiceListAdapter(
    private val listData: ArrayList<CompanyLevelData>,
    private val context: Context
) :
    RecyclerView.Adapter<ServiceListAdapter.CompanyTypeVH>() {

    /**
     * Read at click time, so it can be assigned after rows are bound. While it is null, taps do
     * nothing.
     */
    var onItemClick: ((CompanyLevelData) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        return CompanyTypeVH(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_service_list_stat, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Empties the shared list passed to the constructor. The caller's reference to that list sees
     * the change too.
     */
    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(listData[position])
    }


    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: CompanyLevelData) {
            itemView.findViewById<TextView>(R.id.tvTypeName).text = data.levelTitle
            // Only statuses 1 to 3 have an icon; any other value clears the one a reused row
            // view shows.
            when (data.counterStatus) {
                1 -> itemView.findViewById<ImageView>(R.id.imgStatus)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_circle_no_rush))

                2 -> itemView.findViewById<ImageView>(R.id.imgStatus)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_circle_medium_busy))

                3 -> itemView.findViewById<ImageView>(R.id.imgStatus)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_circle_busy))

                else -> itemView.findViewById<ImageView>(R.id.imgStatus).setImageDrawable(null)
            }
            this.itemView.setOnClickListener {
                // The listener captures this bind's item. Rebinding a recycled row replaces the
                // listener with the current entry.
                onItemClick?.invoke(data)
            }
        }
    }
}
