/*
 * Supplies a RecyclerView with rows inflated from layout_req_document_list, each held by a
 * CompanyTypeVH. The adapter keeps a reference to the caller's ArrayList of DepartmentData.
 */
package app.lanmerix.android.ui.bookservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.sample.DepartmentData

class RequiredDocumentListAdapter(private val listData: ArrayList<DepartmentData>) :
    RecyclerView.Adapter<RequiredDocumentListAdapter.CompanyTypeVH>() {
    var onItemClick: ((DepartmentData) -> Unit)? = null
    /**
     * The row is inflated with attachToRoot false, because RecyclerView attaches each row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        return CompanyTypeVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_req_document_list, parent, false)
        )
    }


    fun clearData() {
        // This empties the caller's own list as well, since the adapter holds that same ArrayList
        // and not a copy.
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(DepartmentData())
    }

    override fun getItemCount(): Int {
        return 5
    }


    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DepartmentData) {

        }
    }
}
