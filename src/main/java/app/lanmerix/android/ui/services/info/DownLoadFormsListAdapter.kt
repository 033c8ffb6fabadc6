/*
 * Shows the documents of a service as a list, one row per document with its name and a download
 * button, and hands a tapped row's document to the owner through onItemClick. The adapter keeps
 * and reads the list it was given, so changes to that list (such as clearData) change what it
 * reports as its size.
 */
package app.lanmerix.android.ui.services.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.response.ServiceDetailsResponse

class DownLoadFormsListAdapter(
    private val listData: ArrayList<ServiceDetailsResponse.ServiceDetailsData.UploadedDocument>
) : RecyclerView.Adapter<DownLoadFormsListAdapter.CompanyTypeVH>() {

    /**
     * Set by the owner after construction and read only when a button is tapped, so assigning it
     * after rows are bound still takes effect; while null, taps do nothing.
     */
    var onItemClick: ((data: ServiceDetailsResponse.ServiceDetailsData.UploadedDocument) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_dowload_forms_list, parent, false)

        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int = listData.size

    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) =
        holder.bind(listData[position])

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: ServiceDetailsResponse.ServiceDetailsData.UploadedDocument) {
            itemView.findViewById<TextView>(R.id.tvTypeName).text = data.documentName

            // Each bind sets a new listener capturing this row's document, so a recycled holder
            // reports the document it now shows, not the one it showed before.
            itemView.findViewById<ImageButton>(R.id.imgBtnDownload).setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }
}
