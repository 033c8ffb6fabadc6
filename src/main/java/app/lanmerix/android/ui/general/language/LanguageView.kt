/*
 * Screen contract for the language picker, adding a success callback.
 */
package app.lanmerix.android.ui.general.language

import app.lanmerix.android.ui.base.BaseView

interface LanguageView : BaseView {

    fun onSuccessLanguageSwitch()
}
