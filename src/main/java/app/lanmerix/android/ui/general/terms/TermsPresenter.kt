/*
 * Fetches one info-content record by type id and sends the outcome to the attached TermsView: the
 * content on success, the server or error message otherwise, or a no-network notice when offline.
 */
package app.lanmerix.android.ui.general.terms

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TermsPresenter @Inject constructor(
    private var apiDataSource: APIDataSource
)  : BasePresenter<TermsView>(){

    /**
     * The request runs on the io scheduler with callbacks on the main thread, and both callbacks
     * hide the loading indicator before reporting.
     */
    fun getInfoContent(typeId : Int) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getContentInfo(getDefaultHeaderMap(), typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.hideLoading()
                    if (it.success) {
                        view?.showInfoData(it.contentData)
                    } else {
                        view?.showPop(it.message)
                    }
                }, {
                    view?.hideLoading()
                    view?.showPop(it.message)
                })
        } else {
            view?.showNoNetwork()
        }
    }
}
