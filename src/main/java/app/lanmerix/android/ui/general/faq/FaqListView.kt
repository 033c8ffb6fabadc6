/*
 * The FAQ screen implements this contract so the presenter can hand it the loaded entries.
 */
package app.lanmerix.android.ui.general.faq

import app.lanmerix.android.business.data.response.FaqListResponse
import app.lanmerix.android.ui.base.BaseView

interface FaqListView : BaseView {
    fun showFaqList(faqList: ArrayList<FaqListResponse.FaqData>)
}
