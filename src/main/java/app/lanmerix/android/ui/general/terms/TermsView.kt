/*
 * The terms screen implements this contract so the presenter can hand it the fetched content data.
 */
package app.lanmerix.android.ui.general.terms

import app.lanmerix.android.business.data.response.InfoDataResponse
import app.lanmerix.android.ui.base.BaseView

interface TermsView : BaseView {
    fun showInfoData(contentData: InfoDataResponse.ContentData)
}
