/*
 * Lists company levels as rows that show each title. Taps go to two optional handlers set by the
 * owner: the row and its more button call onItemClick, and the info button calls onInfoClick.
 */
package app.lanmerix.android.ui.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.CompanyLevelData

class NearbyServiceListAdapter(private var listData: ArrayList<CompanyLevelData>) : RecyclerView.Adapter<NearbyServiceListAdapter.CompanyTypeVH>(){

    /**
     * Either handler may stay null, and then taps on it do nothing. Both are read when a tap
     * happens.
     */
    var onItemClick: ((CompanyLevelData)->Unit)? = null
    var onInfoClick: ((CompanyLevelData)->Unit)? = null

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are set again on every bind, so a recycled row reports the item it currently
         * shows.
         */
        fun bind(data: CompanyLevelData){
            itemView.findViewById<TextView>(R.id.tvTypeName).text = data.levelTitle

            itemView.findViewById<RelativeLayout>(R.id.rlRoot).setOnClickListener { onItemClick?.invoke(data) }

            itemView.findViewById<ImageButton>(R.id.btnInfo).setOnClickListener { onInfoClick?.invoke(data) }

            itemView.findViewById<ImageButton>(R.id.btnMore).setOnClickListener { onItemClick?.invoke(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyServiceListAdapter.CompanyTypeVH {
        return CompanyTypeVH(LayoutInflater.from(parent.context).inflate(R.layout.layout_service_list, parent, false))
    }

    override fun getItemCount(): Int {
        return this.listData.size
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(this.listData[position])
    }

    /**
     * Empties the same list object the adapter was built with, so the caller's list is emptied
     * too.
     */
    fun clearData() {
        this.listData.clear()
    }
}
