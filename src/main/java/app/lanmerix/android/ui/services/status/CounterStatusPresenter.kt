/*
 * Fetches queue statistics for one service level and passes them to a CounterStatusView. The call
 * is skipped with a no-network notice when offline.
 */
package app.lanmerix.android.ui.services.status

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CounterStatusPresenter @Inject constructor(private val apiDataSource: APIDataSource) : BasePresenter<CounterStatusView>() {


    fun getCounterStatus(parentGuid: String) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getServiceStatistics(getDefaultHeaderMap(), parentGuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view?.hideLoading()
                        // A successful response goes straight to the view. A failure flag is shown
                        // as a popup, while a thrown error only hides the loader and shows no
                        // message.
                        if (response.success)
                            view?.showCounterStatistics(response.counterStatus)
                        else {
                            view?.showPop(response.message)
                        }

                    }, {
                        view?.hideLoading()
                    })

        } else {
            view?.showNoNetwork()
        }
    }
}
