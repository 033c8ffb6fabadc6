/*
 * Sends a language change to the server on an IO thread and reports the result to the attached
 * UserLandingView on the main thread. Without a connection it shows the no-network view at once.
 * Loading is hidden on both success and error, and a success flag of false shows the response
 * message.
 */
package app.lanmerix.android.ui.person.landing

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserLandingPresenter @Inject constructor(private var apiDataSource: APIDataSource) : BasePresenter<UserLandingView>() {
    fun switchLanguage(langSelected : String) {
        if (isConnected) {
            view?.showLoading()
            // The stored device id is force-unwrapped, so a missing PREF_DEVICE_ID throws before
            // any request is sent.
            apiDataSource.switchLanguage(defaultHeaderMap, langSelected, Sera.appContext.appPref.getString("PREF_DEVICE_ID")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse ->
                    view?.hideLoading()
                    // A failed response shows its message, and so does a thrown error.
                    if (response.success) {
                        view?.onSuccessLanguageSwitch()
                    }else{
                        view?.showPop(response.message)
                    }
                }) { err: Throwable? ->
                    view?.hideLoading()
                    view?.showPop(err?.message)
                }
        } else {
            view?.showNoNetwork()
        }
    }
}
