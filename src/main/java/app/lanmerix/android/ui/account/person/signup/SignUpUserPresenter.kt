/*
 * Sends the sign-up and guest requests through APIDataSource and passes each outcome to the
 * attached SignUpUserView. Both methods follow the same steps: stop with showNoNetwork when
 * offline, otherwise show loading and run the call on the IO scheduler. Results are delivered on
 * the main thread, and loading is hidden before success, a server message or an exception message
 * is shown.
 */
package app.lanmerix.android.ui.account.person.signup

import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.request.SignUpRequest
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SignUpUserPresenter @Inject constructor(
        private var apiDataSource: APIDataSource,
) : BasePresenter<SignUpUserView>() {

    fun registerUser(signupRequest: SignUpRequest) {
        // When offline, no request is made and only the no-network view is shown.
        if (isConnected()) {
            view?.showLoading()
            // subscribeOn moves the network call off the main thread, and observeOn brings the
            // callbacks back to it so they can touch views.
            apiDataSource.callRegister(
                    getDefaultHeaderMap(),signupRequest
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { signupResponse ->
                                view?.hideLoading()
                                // A response can arrive without an error yet carry success =
                                // false; its message is then shown instead of going to
                                // verification.
                                if (signupResponse.success)
                                    view?.onSuccessRegistration(signupResponse)
                                else
                                    view?.showPop(signupResponse.message)
                            },
                            { exception ->
                                view?.hideLoading()
                                // Network or parsing failures show the exception's message, which
                                // may be null.
                                view?.showPop(exception.message)
                            }
                    )
        } else {
            view?.showNoNetwork()
        }
    }

    /**
     * Works like registerUser, but a success goes to onSuccessContinueGuest.
     */
    fun continueAsGuest(requestData: UserData) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.continueAsGuest(
                    getDefaultHeaderMap(),
                    requestData
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { signupResponse ->
                                view?.hideLoading()
                                if (signupResponse.success)
                                    view?.onSuccessContinueGuest(signupResponse)
                                else
                                    view?.showPop(signupResponse.message)
                            },
                            { exception ->
                                view?.hideLoading()
                                view?.showPop(exception.message)
                            }
                    )
        } else {
            view?.showNoNetwork()
        }
    }

}
