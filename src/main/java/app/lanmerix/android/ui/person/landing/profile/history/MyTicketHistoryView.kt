/*
 * Contract through which the presenter delivers tickets already split into upcoming and previous
 * lists.
 */
package app.lanmerix.android.ui.person.landing.profile.history

import app.lanmerix.android.business.data.TicketData
import app.lanmerix.android.ui.base.BaseView

interface MyTicketHistoryView : BaseView {

    fun showTicketHistory(upcomingList: List<TicketData>, previousList: List<TicketData>)
}
