/*
 * Shows each CompanyLevelData as one row with its levelTitle, and hands the tapped item itself,
 * not its position, to onItemClick.
 */
package app.lanmerix.android.ui.departments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.CompanyLevelData

/**
 * The list is used as given and not copied, so clearData also empties whatever list the caller
 * passed in.
 */
class DepartmentListAdapter(
    private val listData: ArrayList<CompanyLevelData>
) : RecyclerView.Adapter<DepartmentListAdapter.CompanyTypeVH>() {

    var onItemClick: ((CompanyLevelData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_company_type, parent, false)
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(listData[position])
    }

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: CompanyLevelData) {
            itemView.findViewById<TextView>(R.id.tvTypeName).text = data.levelTitle
            // Marking the TextView selected is what lets a marquee ellipsize scroll, if the row
            // layout sets one.
            itemView.findViewById<TextView>(R.id.tvTypeName).isSelected = true
            // The handler captures the item from this bind and is replaced on each rebind, so a
            // recycled row always reports the item it currently shows.
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }
}
