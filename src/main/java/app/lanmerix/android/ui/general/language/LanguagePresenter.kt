/*
 * Sends the chosen language code to the server through APIDataSource, along with the default
 * headers and the stored device id, and reports the outcome to the attached LanguageView. A
 * successful reply triggers onSuccessLanguageSwitch, a failed reply or an error shows a popup, and
 * a missing connection shows the no-network state.
 */
package app.lanmerix.android.ui.general.language

import app.lanmerix.android.Sera
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LanguagePresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<LanguageView>() {

    fun switchLanguage(langSelected: String) {

        if (isConnected()) {
            getView()?.showLoading()
            // The device id must already be stored under PREF_DEVICE_ID, as !! throws on null; the
            // request runs on the io scheduler and its result arrives on the main thread.
            apiDataSource.switchLanguage(getDefaultHeaderMap(),
                langSelected, Sera.appContext.appPref.getString("PREF_DEVICE_ID")!!)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    if (it.success) {
                        getView()?.onSuccessLanguageSwitch()
                    } else {
                        getView()?.showPop(it.message)
                    }
                }, {
                    // On a transport error the loader is hidden and its message is shown.
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })
        } else {
            getView()?.showNoNetwork()
        }
    }
}
