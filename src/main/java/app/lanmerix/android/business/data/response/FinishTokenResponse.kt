/*
 * Gson model for a reply whose "data" field is a single integer, read into isFinishedStatus,
 * beside the same status fields the other responses carry.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

data class FinishTokenResponse(
    @SerializedName("data")
    var isFinishedStatus: Int = 0,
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
)
