/*
 * Carries a ticket list API response that Gson fills from JSON, pairing the list of TicketData
 * with success, status and message fields.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.TicketData

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep the empty list, zero, empty-string or false values.
 */
data class TicketListResponse(
    @SerializedName("data")
    var ticketList: ArrayList<TicketData> = ArrayList(),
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
