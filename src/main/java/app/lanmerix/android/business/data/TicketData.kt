/*
 * Models one ticket's queue and display fields as Gson-mapped properties, each JSON key spelled
 * the same as its property, with a nested type for the banners the ticket carries. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, so keys absent from
 * the JSON keep these empty strings, zeros, false and an empty list.
 */
package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Times, counts and ticket numbers arrive as preformatted strings, while ticketStatus and
 * ticketWaitingCount stay integers; nothing here converts between them.
 */
data class TicketData(
    @SerializedName("formattedTicketCreatedOn")
    var formattedTicketCreatedOn : String = "",
    @SerializedName("parentGuid")
    var parentGuid : String = "",
    @SerializedName("serviceImageURL")
    var serviceImageURL : String = "",
    @SerializedName("serviceTitle")
    var serviceTitle : String = "",
    @SerializedName("levelOneTitle")
    var levelOneTitle : String = "",
    @SerializedName("levelOneName")
    var levelOneName : String = "",
    @SerializedName("ticketNowServing")
    var ticketNowServing : String = "",
    @SerializedName("ticketNumber")
    var ticketNumber : String = "",
    @SerializedName("estimatedWaitingTime")
    var estimatedWaitingTime : String = "",
    @SerializedName("formattedCountDown")
    var formattedCountDown : String = "",
    @SerializedName("ticketStatus")
    var ticketStatus : Int = 0,
    @SerializedName("ticketWaitingCount")
    var ticketWaitingCount : Int = 0,
    @SerializedName("isHold")
    var isHold : Boolean = false,
    @SerializedName("isServingNow")
    var isServingNow : Boolean = false,
    @SerializedName("isImage")
    var isImage : Boolean = false,
    @SerializedName("bannerLists")
    var bannerLists : ArrayList<TicketAdData> = arrayListOf()
) {

    /**
     * One entry of bannerLists, pairing bannerURL with bannerRedirectionURL; its isImage flag is
     * read independently of the ticket-level isImage.
     */
    data class TicketAdData(
        @SerializedName("bannerRedirectionURL")
        var bannerRedirectionURL : String = "",
        @SerializedName("bannerURL")
        var bannerURL : String = "",
        @SerializedName("isImage")
        var isImage : Boolean = false,
    )

}
