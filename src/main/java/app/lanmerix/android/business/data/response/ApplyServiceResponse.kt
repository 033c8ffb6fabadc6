/*
 * Models the JSON reply to a service application, with Gson matching each backing field to its key
 * through SerializedName. The outer class carries only the server's status fields. The nested
 * TicketData holds queue ticket details, but no outer property references it, so a ticket payload
 * must be parsed into TicketData separately.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and any key absent from the JSON keeps its default, such as success staying
 * false.
 */
data class ApplyServiceResponse(

    //Server Defaults
    @field:SerializedName("dataRecordCount")
    var dataRecordCount :Int = 0,
    @field:SerializedName("id")
    var id :Int = 0,
    @field:SerializedName("message")
    var message :String = "",
    @field:SerializedName("messageCode")
    var messageCode :Int = 0,
    @field:SerializedName("statusCode")
    var statusCode  :Int = 0,
    @field:SerializedName("success")
    var success : Boolean = false
) {

    //Custom Ticket Data
    data class TicketData(
        @field:SerializedName("bannerImageURL")
        var bannerImageURL : String = "",
        @field:SerializedName("formattedTicketCreatedOn")
        var formattedTicketCreatedOn: String = "",
        @field:SerializedName("parentGuid")
        var parentGuid : String = "",
        @field:SerializedName("serviceImageURL")
        var serviceImageURL  : String = "",
        @field:SerializedName("serviceTitle")
        var serviceTitle  : String = "",
        @field:SerializedName("ticketNowServing")
        var ticketNowServing  : Int = 0,
        @field:SerializedName("ticketNumber")
        var ticketNumber  : String = "",
        @field:SerializedName("ticketStatus")
        var ticketStatus  : Int = 0,
        @field:SerializedName("ticketWaiting")
        var ticketWaiting : Int = 0,
    )
}
