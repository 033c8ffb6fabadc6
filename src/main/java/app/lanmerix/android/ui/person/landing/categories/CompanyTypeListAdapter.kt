/*
 * Shows company types in a RecyclerView, one row per entry of the list given to the constructor,
 * inflating layout_company_type and writing the type's name into tvTypeName. A tap on a row passes
 * that row's CompanyTypeData to onItemClick, which the owner sets after creating the adapter.
 */
package app.lanmerix.android.ui.person.landing.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.CompanyTypeData

import java.util.ArrayList

class CompanyTypeListAdapter(private var listData: ArrayList<CompanyTypeData>) :
    RecyclerView.Adapter<CompanyTypeListAdapter.CompanyTypeVH>() {
    var onItemClick: ((CompanyTypeData) -> Unit)? = null

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: CompanyTypeData) {
            itemView.findViewById<TextView>(R.id.tvTypeName).text = data.companyTypeName
            // Reads onItemClick at tap time, so a callback set after binding still fires; with
            // none set, taps do nothing.
            itemView.setOnClickListener { onItemClick?.invoke(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_company_type,
            parent, false
        )
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun clearData(){
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(listData[position])
    }
}
