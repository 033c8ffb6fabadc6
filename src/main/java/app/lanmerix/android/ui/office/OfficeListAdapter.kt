/*
 * Binds a list of companies to grid cells showing each company's name and image, and reports taps
 * through the optional onItemClick callback. The list is held by reference, so clearData also
 * empties the caller's list.
 */
package app.lanmerix.android.ui.office

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.CompanyData
import app.lanmerix.android.util.loadImg

import com.makeramen.roundedimageview.RoundedImageView

class OfficeListAdapter(private var listData: ArrayList<CompanyData>) :
    RecyclerView.Adapter<OfficeListAdapter.CompanyTypeVH>() {

    /**
     * When this is null, taps do nothing; it is read at tap time, so it can be set after the
     * adapter is attached.
     */
    var onItemClick: ((CompanyData) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_office_grid, parent, false)
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Clears the shared list without notifying the RecyclerView, so the grid only changes on its
     * next layout pass.
     */
    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(listData[position])
    }

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: CompanyData) {
            itemView.findViewById<TextView>(R.id.tvOfficeName).text = data.companyName
            itemView.findViewById<RoundedImageView>(R.id.imgProduct)
                .loadImg(data.companyImageURL)
            // The listener is replaced on every bind so a recycled cell reports the item it now
            // shows.
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }
}
