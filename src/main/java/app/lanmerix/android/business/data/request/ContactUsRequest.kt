/*
 * Holds a contact form's name, email, mobile number, message and integer status, which Gson writes
 * under the JSON keys in the SerializedName annotations.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

data class ContactUsRequest(
    @SerializedName("emailAddress")
    var emailAddress: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("mobileNumber")
    var mobileNumber: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("status")
    var status: Int = 0
)
