/*
 * Maps a JSON counter-status reply through Gson's SerializedName keys: the outer class carries the
 * envelope fields, and the payload under the "data" key becomes the nested CounterStatus.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson builds through
 * it, and any absent key keeps its default of 0, false or an empty string.
 */
data class CounterStatResponse(
    @SerializedName("data")
    var counterStatus: CounterStatus = CounterStatus(),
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
     * Counts and times are held as strings, while a missing latitude or longitude stays at 0.0.
     */
    data class CounterStatus(
        @SerializedName("closingIn")
        var closingIn: String = "",
        @SerializedName("estimatedWaitingTimeNextTicket")
        var estimatedWaitingTimeNextTicket: String = "",
        @SerializedName("nowServing")
        var nowServing: String = "",
        @SerializedName("waitingCount")
        var waitingCount: String = "",
        @SerializedName("locationUrl")
        var locationUrl: String = "",
        @SerializedName("levelName")
        var levelName: String = "",
        @SerializedName("levelLogo")
        var levelLogo: String = "",
        @SerializedName("serviceName")
        var serviceName: String = "",
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @SerializedName("longitude")
        var longitude: Double = 0.0
    )
}
