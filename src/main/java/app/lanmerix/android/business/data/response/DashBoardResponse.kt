/*
 * Gson fills these classes from a dashboard reply: the outer object holds the status code, message
 * and success flag, and the nested DashboardData under the "data" key holds the profile and
 * serving flags and the count of waiting tickets.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

data class DashBoardResponse(
    @SerializedName("data") var dashboardData: DashboardData = DashboardData(),
    @SerializedName("dataRecordCount") var dataRecordCount: Int = 0,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("messageCode") var messageCode: Int = 0,
    @SerializedName("statusCode") var statusCode: Int = 0,
    @SerializedName("success") var success: Boolean = false
) {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and
     * fields missing from the JSON keep false or zero.
     */
    data class DashboardData(
        @SerializedName("isCurrentServing") var isCurrentServing: Boolean = false,
        @SerializedName("isProfileUpdated") var isProfileUpdated: Boolean = false,
        @SerializedName("isWaitingTicket") var isWaitingTicket: Boolean = false,
        @SerializedName("waitingTicketCount") var waitingTicketCount: Int = 0
    )
}
