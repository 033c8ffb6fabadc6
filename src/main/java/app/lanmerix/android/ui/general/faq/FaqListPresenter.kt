/*
 * Loads the FAQ list for a FaqListView after checking connectivity, and reports loading, results
 * and errors back to the attached view.
 */
package app.lanmerix.android.ui.general.faq

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FaqListPresenter @Inject constructor(
    private val apiDataSource: APIDataSource
) : BasePresenter<FaqListView>() {

    fun getFaqList() {
        if (isConnected()) {
            getView()?.showLoading()
            // The request runs on the IO scheduler and its result arrives on the main thread, so
            // the view calls in the callbacks run on the UI thread.
            val observable =
                apiDataSource.getFaqList(getDefaultHeaderMap()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ response ->
                getView()?.hideLoading()
                // A reply with success false is shown as a popup with its message instead of a
                // list.
                if (response.success) {
                    getView()?.showFaqList(response.faqList)
                } else {
                    getView()?.showPop(response.message)
                }
            }, {
                getView()?.hideLoading()
                getView()?.showPop(it.message)
            })
        } else {
            getView()?.showNoNetwork()
        }
    }
}
