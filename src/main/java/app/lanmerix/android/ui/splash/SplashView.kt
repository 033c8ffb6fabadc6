/*
 * Lists the callbacks the splash presenter uses to show the picker or open the next screen.
 */
package app.lanmerix.android.ui.splash

import app.lanmerix.android.ui.base.BaseView

interface SplashView : BaseView {

    fun showLanguageLayout()

    fun openWalkThroughPage()

    fun showUserSelectionPage()

    fun openUserHomePage()
}
