/*
 * Models the JSON reply to a serving-ticket request for Gson, with the ticket details under "data"
 * and the status fields beside them. Every parameter has a default, so Kotlin emits a no-argument
 * constructor, and any key absent from the JSON keeps its default value.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServingTokenResponse(
    @SerializedName("data")
    var servingTokenData: ServingTokenData = ServingTokenData(),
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
     * Only this nested class is Serializable, so the ticket details can be passed on without the
     * outer status fields, for example in an Android Bundle.
     */
    data class ServingTokenData(
        @SerializedName("ticketGuid")
        var ticketGuid: String = "",
        @SerializedName("companyName")
        var companyName: String = "",
        @SerializedName("companyUrl")
        var companyUrl: String = "",
        @SerializedName("counterName")
        var counterName: String = "",
        @SerializedName("ticketNumber")
        var ticketNumber: String = ""
    ) : Serializable
}
