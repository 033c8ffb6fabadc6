/*
 * Extends BaseView with the callback for a contact request the server accepted.
 */
package app.lanmerix.android.ui.general.contactus

import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.ui.base.BaseView

interface ContactUsView: BaseView{
    fun onSuccessCreation(baseResponse: BaseResponse)
}
