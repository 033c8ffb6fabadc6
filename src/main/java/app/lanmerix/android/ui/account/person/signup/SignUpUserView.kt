/*
 * Callbacks the sign-up presenter uses to report registration and guest results to its screen.
 */
package app.lanmerix.android.ui.account.person.signup

import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.ui.base.BaseView

interface SignUpUserView : BaseView {
    fun onSuccessRegistration(signupResponse: SignupResponse)
    fun onSuccessContinueGuest(signupResponse: SignupResponse?)
}
