/*
 * Runs the two OTP calls for a VerifyOtpView. Each call checks connectivity first; when offline it
 * shows the no-network pop-up and makes no API call. Otherwise it shows the loader, runs the
 * request on the IO scheduler and delivers the reply on the main thread. A reply whose success
 * flag is false shows its message in a pop-up, and a failed request only hides the loader.
 * getView() is null-safe, so a detached view receives nothing.
 */
package app.lanmerix.android.ui.account.verify

import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VerifyOtpPresenter @Inject constructor(private var apiDataSource: APIDataSource) :
    BasePresenter<VerifyOtpView>() {

    fun verifyOtp(requestData: UserData) {
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.verifyOTP(getDefaultHeaderMap(), requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: SignupResponse ->
                    getView()?.hideLoading()
                    if (response.success) {
                        getView()?.onSuccessVerification(response)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }) { getView()?.hideLoading() }
        } else {
            getView()?.showNoNetwork()
        }
    }

    /**
     * Asks for a new code for the given OTP record. Success goes to onSuccessOtp, not
     * onSuccessVerification.
     */
    fun resendOTP(otpDetailId: Int) {
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.resendOTP(getDefaultHeaderMap(), otpDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: SignupResponse ->
                    getView()?.hideLoading()
                    if (response.success) {
                        getView()?.onSuccessOtp(response)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }) { getView()?.hideLoading() }
        } else {
            getView()?.showNoNetwork()
        }
    }
}
