/*
 * Models the JSON reply to a signup call for Gson, with the user record under "data" and the cart
 * and status fields beside it.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.UserData
import com.google.gson.annotations.SerializedName

data class SignupResponse(
    @SerializedName("cartCount")
    var cartCount: Int = 0,
    @SerializedName("data")
    var userData: UserData = UserData(),
    @SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,
    @SerializedName("formattedCartTotal")
    var formattedCartTotal: Any = Any(),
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
