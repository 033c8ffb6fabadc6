/*
 * Callbacks the ticket list presenter makes on its screen: a new list, an empty list, a refreshed
 * list, or one ticket updated or deleted at a given position.
 */
package app.lanmerix.android.ui.mytickets.list

import app.lanmerix.android.business.data.TicketData
import app.lanmerix.android.ui.base.BaseView
import java.util.ArrayList

interface MyTicketsView : BaseView {
    fun showTicketList(ticketList: ArrayList<TicketData>, isRefreshing: Boolean)
    fun showEmptyList()
    fun onUpdateTicketList(ticketData: TicketData, position: Int, showMessage: Boolean)
    fun onSuccessDelete(ticketData: TicketData, position: Int)
    fun onRefreshingTickets(ticketList: ArrayList<TicketData>)
}
