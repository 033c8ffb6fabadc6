/*
 * The info screen implements this contract to receive the loaded page data and its type id.
 */
package app.lanmerix.android.ui.general.info

import app.lanmerix.android.business.data.response.InfoDataResponse
import app.lanmerix.android.ui.base.BaseView

interface InfoView : BaseView {
    fun showInfoData(contentData: InfoDataResponse.ContentData, typeId: Int)
}
