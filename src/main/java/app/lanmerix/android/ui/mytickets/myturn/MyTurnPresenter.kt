/*
 * Loads the serving token for MyTurnView and reports the finish status of a token. Both requests
 * run on an IO thread and are handled on the main thread. getServingToken shows the loader around
 * its call and shows the error message on failure. finishToken's request errors go to onRetry
 * instead, so the view schedules another poll.
 */
package app.lanmerix.android.ui.mytickets.myturn

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyTurnPresenter @Inject constructor(private var apiDataSource: APIDataSource) : BasePresenter<MyTurnView>() {

    fun getServingToken() {
        if (isConnected()) {
            view?.showLoading()
            val observable = apiDataSource.getServingToken(defaultHeaderMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({
                view?.hideLoading()
                // The token data reaches the view only on success; otherwise the server's message
                // is shown.
                if (it.success) view?.displayCurrentTokenDetails(it.servingTokenData)
                else view?.showPop(it.message)
            }, {
                // A request error hides the loader and shows the throwable's message.
                view?.hideLoading()
                view?.showPop(it.message)
            })
        } else view?.showNoNetwork()
    }

    /**
     * Called repeatedly by the activity's timer and the Done button. It never shows loading
     * itself. On error the view polls again later.
     */
    fun finishToken(tokenId: String) {
        // When offline, only showNoNetwork is called and onRetry is not, so the poll chain ends
        // there.
        if (isConnected()) {
            val observable = apiDataSource.finishToken(defaultHeaderMap, tokenId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({
                view?.hideLoading()
                if (it.success) {
                    if (it.success) {
                        view?.onSuccessFinishToken(it, tokenId)
                    } else view?.showPop(it.message)
                } else view?.showPop(it.message)
            }, {
                // A request error neither hides the loader nor shows a message; it only hands
                // control back to the view.
                view?.onRetry()
            })
        } else view?.showNoNetwork()
    }
}
