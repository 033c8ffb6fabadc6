/*
 * Fetches the info page content for a type id and hands it to an InfoView. It uses the same
 * connectivity check, loading indicator and popup error reporting as the FAQ presenter.
 */
package app.lanmerix.android.ui.general.info

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class InfoPresenter @Inject constructor(
    private val apiDataSource: APIDataSource
) : BasePresenter<InfoView>() {

    fun getInfoContent(typeId: Int) {
        if (isConnected()) {
            getView()?.showLoading()
            // The typeId goes into the request and is also passed back to the view with the
            // result.
            val observable = apiDataSource.getContentInfo(getDefaultHeaderMap(), typeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ response ->
                getView()?.hideLoading()
                if (response.success) {
                    getView()?.showInfoData(response.contentData, typeId)
                } else {
                    getView()?.showPop(response.message)
                }
            }, {
                // Errors emitted by the request reach this handler. The throwable's message, which
                // may be null, is passed to showPop.
                getView()?.hideLoading()
                getView()?.showPop(it.message)
            })
        } else {
            getView()?.showNoNetwork()
        }
    }
}
