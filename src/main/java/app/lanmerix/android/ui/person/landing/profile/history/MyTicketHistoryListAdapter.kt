/*
 * Binds ticket items to rows inflated from layout_ticket_history. RecyclerView sizes the list
 * through getItemCount and creates holders in onCreateViewHolder. It then binds each position
 * through holder.bind, which fills four text fields and adds a row click that passes the item to
 * onItemClick. The adapter keeps a reference to the list it was given, so clearData empties the
 * caller's list as well.
 */
package app.lanmerix.android.ui.person.landing.profile.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.TicketData

import java.util.ArrayList

import kotlinx.android.synthetic.main.layout_ticket_history.view.*

class MyTicketHistoryListAdapter (private var listData: ArrayList<TicketData>) : RecyclerView.Adapter<MyTicketHistoryListAdapter.CompanyTypeVH>() {

    // Optional; while null, row taps do nothing. It is read when a row is tapped, so setting it
    // after binding still works.
    var onItemClick: ((TicketData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ticket_history, parent, false)
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        val item = listData[position]
        holder.bind(item)
    }

    // Declared inner so bind can reach the adapter's onItemClick.
    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: TicketData) {
            with(itemView) {
                tvTicketNumberValue.text = data.ticketNumber
                tvDateValue.text = data.formattedTicketCreatedOn
                tvDepartmentValue.text = data.levelOneName
                tvServiceValue.text = data.serviceTitle
                setOnClickListener {
                    onItemClick?.invoke(data)
                }
            }
        }
    }
}
