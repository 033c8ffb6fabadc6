/*
 * Navigation callbacks the QR presenter uses to open a service list or a department list.
 */
package app.lanmerix.android.ui.qrcode

import app.lanmerix.android.ui.base.BaseView

interface QRCodeView : BaseView {
    fun showServiceList(levelTitle: String, parentGuid: String, parentLevelType:Int)
    fun showDepartmentList(levelTitle: String, parentGuid: String, parentLevelType:Int)
}
