/*
 * Gson model for a response envelope whose data key holds a list of notification records, each
 * carrying ids, a title, a message and display dates.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so a missing data key leaves
 * notificationList as an empty list rather than null.
 */
data class NotificationResponse(
    @SerializedName("data")
    var notificationList: List<NotificationData> = emptyList(),
    @SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("messageCode")
    var messageCode: Int = 0,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * formattedDate and timeAgo arrive as ready-made strings; nothing here parses or computes
     * them.
     */
    data class NotificationData(
        @SerializedName("customerId")
        var customerId: Int = 0,
        @SerializedName("formattedDate")
        var formattedDate: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("message")
        var message: String = "",
        @SerializedName("systemNotificationType")
        var systemNotificationType: Int = 0,
        @SerializedName("ticketID")
        var ticketID: String = "",
        @SerializedName("timeAgo")
        var timeAgo: String = "",
        @SerializedName("title")
        var title: String = ""
    )
}
