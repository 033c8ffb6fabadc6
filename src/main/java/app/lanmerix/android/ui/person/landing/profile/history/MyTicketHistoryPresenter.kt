/*
 * Loads the user's tickets and passes them to the attached view, split by status. getLiveTickets
 * checks connectivity first, then shows loading and requests the list on the io scheduler,
 * observing on the main thread. On success it calls showTicketHistory, and on a failure flag it
 * shows the response message. Every view call goes through getView()?., so nothing happens if no
 * view is attached.
 */
package app.lanmerix.android.ui.person.landing.profile.history

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyTicketHistoryPresenter @Inject constructor(
    private var apiDataSource: APIDataSource
) : BasePresenter<MyTicketHistoryView>() {

    fun getLiveTickets() {
        if(isConnected()) {
            getView()?.showLoading()
            apiDataSource.getTicketList(getDefaultHeaderMap(),0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                getView()?.apply {
                    hideLoading()
                    if(response.success) {
                        // A null or empty ticketList only hides loading, so the activity keeps the
                        // lists it already had. Tickets whose status is neither 1 nor 2 appear in
                        // neither tab.
                        response.ticketList?.let { ticketList ->
                            if (ticketList.isNotEmpty()) {
                                // status 1 goes to the upcoming list, status 2 to the previous list
                                showTicketHistory(
                                    ticketList.filter { it.ticketStatus == 1 },
                                    ticketList.filter { it.ticketStatus == 2 },
                                )
                            }
                        }
                    } else showPop(response.message)
                }
            }, {
                // A stream error only stops the loading indicator; no message is shown.
                getView()?.hideLoading()
            })
        } else {
            // When offline, no request is made.
            getView()?.showNoNetwork()
        }
    }
}
