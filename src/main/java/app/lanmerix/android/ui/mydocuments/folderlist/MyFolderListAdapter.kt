/*
 * Shows FolderData items as rows of folder names, marking a row selected when its item is in
 * selectedFolderList and passing taps and long presses to optional callbacks. Selection is read
 * only at bind time, so changes to selectedFolderList appear once rows are rebound.
 */
package app.lanmerix.android.ui.mydocuments.folderlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.FolderData

class MyFolderListAdapter(
    private var listData: ArrayList<FolderData>,
    var selectedFolderList: ArrayList<FolderData>
) : RecyclerView.Adapter<MyFolderListAdapter.CompanyTypeVH>() {

    var onItemClick: ((FolderData) -> Unit)? = null
    var onItemLongClick: ((FolderData) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_folder_item, parent, false)
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int = listData.size

    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        val item = listData[position]
        holder.bind(item)
    }

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: FolderData) {
            itemView.findViewById<TextView>(R.id.tvTypeName).text = item.folderName
            // Membership is decided by FolderData equality through contains, so an equal copy of
            // an item also marks the row selected.
            itemView.isSelected = selectedFolderList.contains(item)
            itemView.setOnClickListener { onItemClick?.invoke(item) }
            itemView.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                // Returning true consumes the long press, so the plain click callback does not
                // also fire for that gesture.
                return@setOnLongClickListener true
            }
        }
    }

}
