/*
 * Screen callbacks for the profile presenter: show data, request OTP verification, report
 * deletion.
 */
package app.lanmerix.android.ui.person.profile

import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.ui.base.BaseView

interface MyProfileView : BaseView {
    fun displayProfile(userData: UserData)
    fun verifyOtp(userData: UserData)
    fun onDeleteSuccess()
}
