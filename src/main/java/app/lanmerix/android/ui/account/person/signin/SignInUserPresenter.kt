/*
 * Sends sign-in and guest requests for the sign-in screen and reports back through SignInUserView.
 * Both methods follow the same path: check connectivity, show loading, call APIDataSource with the
 * default header map, then pass a successful response to the view's callback or show its message.
 * Every view call goes through getView()?, so nothing is shown once no view is attached.
 */
package app.lanmerix.android.ui.account.person.signin

import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SignInUserPresenter @Inject constructor(private var apiDataSource: APIDataSource) :
    BasePresenter<SignInUserView>() {

    fun signInUser(requestData: UserData) {
        if (isConnected()) {
            getView()?.showLoading()

            // Runs on the io scheduler and delivers on the main thread, so view calls touch UI
            // safely. A stream error hides the loading indicator and shows its message.
            apiDataSource.signInUser(getDefaultHeaderMap(), requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: SignupResponse ->
                    getView()?.hideLoading()
                    // A response that arrives with success false is shown as a message and does
                    // not move the screen forward.
                    if (response.success) {
                        getView()?.onSuccessLogin(response)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }) { getView()?.hideLoading(); getView()?.showPop(it.message) }
        } else {
            // When offline, no request is made and the loading indicator is never shown.
            getView()?.showNoNetwork()
        }
    }

    fun continueAsGuest(requestData: UserData) {
        if (isConnected()) {
            getView()?.showLoading()

            apiDataSource.continueAsGuest(getDefaultHeaderMap(), requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: SignupResponse ->
                    getView()?.hideLoading()
                    if (response.success) {
                        // A guest success reaches onSuccessContinueGuest, which the activity
                        // handles without OTP verification.
                        getView()?.onSuccessContinueGuest(response)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }) { getView()?.hideLoading(); getView()?.showPop(it.message) }
        } else {
            getView()?.showNoNetwork()

        }
    }
}
