package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName

/**
 * Base response from WhoKnow server.
 */
data class BaseResponse(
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
