/*
 * Screen callbacks for OTP checks: one for a verified code, one for a resent code.
 */
package app.lanmerix.android.ui.account.verify

import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.ui.base.BaseView

interface VerifyOtpView : BaseView {
    fun onSuccessVerification(signupResponse: SignupResponse)

    fun onSuccessOtp(signupResponse: SignupResponse)
}
