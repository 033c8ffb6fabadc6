/*
 * Fetches the user's ticket list and sends ticket status changes through the API, then reports
 * results to a MyTicketsView. Each method first checks connectivity and shows the no-network
 * message if offline. Otherwise it runs the request on an IO thread and handles the reply on the
 * main thread. The view is read through a nullable reference, so a reply that arrives after the
 * view is detached updates nothing.
 */
package app.lanmerix.android.ui.mytickets.list

import app.lanmerix.android.business.data.request.TicketStatusUpdate
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyTicketsPresenter @Inject constructor(private var apiDataSource: APIDataSource) : BasePresenter<MyTicketsView>() {

    fun getLiveTickets(isRefreshing: Boolean, isFirstTime: Boolean) {
        if (isConnected()) {
            // A pull-to-refresh load has its own indicator, so the loading overlay is shown only
            // for other loads, though hideLoading still runs on every reply.
            if (!isRefreshing) view?.showLoading()
            val observable = apiDataSource.getTicketList(defaultHeaderMap, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({
                view?.hideLoading()
                // A reply with success false only hides the loader and shows the user nothing.
                if (it.success) {
                    if (it.ticketList.isNullOrEmpty()) view?.showEmptyList()
                    else {
                        // On a first load the whole list is shown, with the refresh flag passed
                        // on; later loads go to onRefreshingTickets instead.
                        if (isFirstTime) view?.showTicketList(it.ticketList, isRefreshing)
                        else view?.onRefreshingTickets(it.ticketList)
                    }
                }
            }, {
                // A failed request only hides the loader.
                view?.hideLoading()
            })
        } else view?.showNoNetwork()
    }

    fun updateTicketStatus(updateStatusRequest: TicketStatusUpdate, position: Int, isDelete: Boolean) {
        if (isConnected()) {
            view?.showLoading()
            val observable = apiDataSource.updateTicketStatus(defaultHeaderMap, updateStatusRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({
                view?.hideLoading()
                if (it.success) {
                    if (it.ticketList.isNullOrEmpty()) view?.showEmptyList()
                    else {
                        // position indexes the list returned by the server, so it must be a valid
                        // index there. The last argument is true only when the requested status is
                        // 1.
                        if (isDelete) view?.onSuccessDelete(it.ticketList[position], position)
                        else view?.onUpdateTicketList(it.ticketList[position], position, updateStatusRequest.status == 1)
                    }
                } else {
                    view?.showPop(it.message)
                }
            }, {
                view?.hideLoading()
            })
        } else view?.showNoNetwork()
    }
}
