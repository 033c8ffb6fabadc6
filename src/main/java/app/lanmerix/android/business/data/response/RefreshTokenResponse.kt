package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.request.RefreshTokenRequest

import com.google.gson.annotations.SerializedName

/**
 * Data class holding the refresh token response
 */
data class RefreshTokenResponse(

    @SerializedName("cartCount")
    var cartCount: Int = 0,

    @SerializedName("data")
    var tokenData: RefreshTokenRequest = RefreshTokenRequest(),

    @SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,

    @SerializedName("formattedCartTotal")
    var formattedCartTotal: String = "",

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
