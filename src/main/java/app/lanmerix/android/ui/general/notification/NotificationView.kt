/*
 * Screen contract for the notification list: the presenter calls exactly one of these per
 * successful reply.
 */
package app.lanmerix.android.ui.general.notification

import app.lanmerix.android.business.data.response.NotificationResponse
import app.lanmerix.android.ui.base.BaseView

interface NotificationView : BaseView {

    fun showEmptyList()

    fun showNotificationList(notificationList: List<NotificationResponse.NotificationData>)
}
