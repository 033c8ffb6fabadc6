/*
 * Callback the landing presenter uses after a successful language switch.
 */
package app.lanmerix.android.ui.person.landing

import app.lanmerix.android.ui.base.BaseView

interface UserLandingView : BaseView {
    fun onSuccessLanguageSwitch()
}
