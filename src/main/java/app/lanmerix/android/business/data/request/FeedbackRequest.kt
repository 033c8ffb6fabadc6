/*
 * Bundles an integer rating and a note for the ticket named by its guid into a Gson request body.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("note")
    var note: String = "",
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("ticketGuid")
    var ticketGuid: String = ""
)
