/*
 * Shows the user's tickets with service, number, waiting count, now-serving number, creation time
 * and estimated wait. Taps on upload, hold and cancel go to host callbacks, and hold and cancel
 * also pass the row's adapter position. The host changes rows in place with updateItemAt and
 * deleteItemAt, or swaps the whole list with updateList. The isRefreshing flag decides whether
 * binding a ticket that has banners asks the host to show its ad pager.
 */
package app.lanmerix.android.ui.mytickets.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DigitalClock
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.TicketData
import app.lanmerix.android.util.makeInvisible
import app.lanmerix.android.util.makeVisible
import app.lanmerix.android.util.setCurrentTime

class MyTicketsListAdapter(
    private var context: Context, private var listData : ArrayList<TicketData>, var isRefreshing:Boolean)
    : RecyclerView.Adapter<MyTicketsListAdapter.CompanyTypeVH>() {

    var onItemClick: ((TicketData) -> Unit)? = null
    var onItemHold: ((TicketData, Int) -> Unit)? = null
    var onItemCancel: ((TicketData, Int) -> Unit)? = null
    var showAdPager: ((TicketData,Boolean) -> Unit)? = null
    var hideAdd: ((Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH = CompanyTypeVH(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_my_ticket_item, parent, false)
    )

    override fun getItemCount() = listData.size

    /**
     * Clears whichever ArrayList the adapter currently holds, which is the caller's own list. It
     * sends no notification.
     */
    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        val ticket = listData[position]
        holder.bind(ticket)
    }

    /**
     * Replaces the item in place, so the size is unchanged. Only that row is rebound, and pos must
     * be in 0 until size or removeAt throws.
     */
    fun updateItemAt(ticket: TicketData, pos : Int) {
        listData.removeAt(pos)
        listData.add(pos, ticket)
        notifyItemChanged(pos)
    }

    /**
     * Removes by position only. Later rows shift down by one, and notifyItemRemoved lets the
     * RecyclerView animate just that change.
     */
    fun deleteItemAt(item:TicketData, pos: Int){
        listData.removeAt(pos)
        notifyItemRemoved(pos)
    }

    /**
     * Adopts the given list reference and sets isRefreshing to true. No code here sets it back to
     * false, so binds after this no longer call showAdPager.
     */
    fun updateList(ticketList: java.util.ArrayList<TicketData>) {
        listData = ticketList
        isRefreshing = true
        notifyDataSetChanged()
    }


    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(ticket: TicketData) {
            setCurrentTime(itemView.findViewById<TextView>(R.id.tvTime), itemView.findViewById<DigitalClock>(R.id.clock) ,"MMM dd, yyyy ")
            itemView.findViewById<TextView>(R.id.tvDepartment).text = ticket.serviceTitle
            itemView.findViewById<TextView>(R.id.tvTicketNumber).text = ticket.ticketNumber
            // The count is turned into a String because passing an Int to setText would be read as
            // a string resource id.
            itemView.findViewById<TextView>(R.id.tvTicketWaiting).text = ticket.ticketWaitingCount.toString()
            itemView.findViewById<TextView>(R.id.tvCurrentTicket).text = ticket.ticketNowServing
            // This runs after setCurrentTime, so tvTime holds the ticket's creation time when bind
            // returns.
            itemView.findViewById<TextView>(R.id.tvTime).text = ticket.formattedTicketCreatedOn
            itemView.findViewById<TextView>(R.id.tvEstimatedTime).text = ticket.estimatedWaitingTime

            // For example, with isRefreshing false and a ticket holding two banners,
            // showAdPager(ticket, false) fires on each bind of that row. The flag passed along is
            // therefore always false.
            if(!isRefreshing && !ticket.bannerLists.isNullOrEmpty()){
                showAdPager?.invoke(ticket, isRefreshing)
            }

            // A held ticket shows the resume icon and label plus its countdown. An active one
            // shows hold and hides the counter with makeInvisible, which keeps its space in the
            // layout.
            if(ticket.isHold){
                itemView.findViewById<ImageButton>(R.id.btnHoldResume).setImageDrawable(context.getDrawable(R.drawable.ic_resume))
                itemView.findViewById<TextView>(R.id.tvHoldResume).text = context.getString(R.string.resume)
                itemView.findViewById<TextView>(R.id.tvTimeCounter).makeVisible()
                itemView.findViewById<TextView>(R.id.tvTimeCounter).text = ticket.formattedCountDown

            } else{
                itemView.findViewById<ImageButton>(R.id.btnHoldResume).setImageDrawable(context.getDrawable(R.drawable.ic_hold_button))
                itemView.findViewById<TextView>(R.id.tvHoldResume).text = context.getString(R.string.hold)
                itemView.findViewById<TextView>(R.id.tvTimeCounter).makeInvisible()
            }

            // The row area and its button both call the same callback, so either tap target gives
            // the same result.
            itemView.findViewById<LinearLayout>(R.id.llUpload).setOnClickListener {
                onItemClick?.invoke(ticket)
            }

            itemView.findViewById<ImageButton>(R.id.btnUpload).setOnClickListener {
                onItemClick?.invoke(ticket)
            }

            // The position is read at tap time, not at bind time, so it reflects removals made
            // since. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.findViewById<LinearLayout>(R.id.llHold).setOnClickListener {
                onItemHold?.invoke(ticket, adapterPosition)
            }

            itemView.findViewById<ImageButton>(R.id.btnHoldResume).setOnClickListener {
                onItemHold?.invoke(ticket, adapterPosition)
            }

            // Cancel follows the same rule: the position is read when tapped, and the host can
            // pass it back to deleteItemAt.
            itemView.findViewById<LinearLayout>(R.id.llCancel).setOnClickListener {
                onItemCancel?.invoke(ticket,adapterPosition)
            }

            itemView.findViewById<ImageButton>(R.id.btnCancel).setOnClickListener {
                onItemCancel?.invoke(ticket, adapterPosition)
            }
        }
    }
}
