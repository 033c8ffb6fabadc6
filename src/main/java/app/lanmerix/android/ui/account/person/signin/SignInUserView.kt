/*
 * Callbacks, on top of BaseView, that the presenter invokes after a successful sign-in or guest
 * response.
 */
package app.lanmerix.android.ui.account.person.signin

import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.ui.base.BaseView

interface SignInUserView : BaseView {
    fun onSuccessLogin(signupResponse: SignupResponse)

    fun onSuccessContinueGuest(signupResponse: SignupResponse)
}
