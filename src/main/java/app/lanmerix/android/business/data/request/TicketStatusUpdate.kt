/*
 * Pairs a ticket GUID with a status value; both are var, so each can be reassigned after
 * construction.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

data class TicketStatusUpdate(
        @SerializedName("status") var status: Int = 0,
        @SerializedName("ticketGuid") var ticketGuid: String = ""
)
