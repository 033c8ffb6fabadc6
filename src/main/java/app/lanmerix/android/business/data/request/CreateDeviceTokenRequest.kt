/*
 * Carries a customer id, device id, device type id and token as a Gson request body; unset fields
 * default to zero or empty.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

data class CreateDeviceTokenRequest(
    @SerializedName("customerId")
    var customerId: Int = 0,
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("deviceTypeId")
    var deviceTypeId: Int = 0,
    @SerializedName("token")
    var token: String = ""
)
