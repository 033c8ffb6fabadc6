/*
 * Pairs an old token with a new token and its expiration, all kept as plain strings for Gson.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("expiration")
    var expiration: String = "",
    @SerializedName("newToken")
    var newToken: String = "",
    @SerializedName("oldToken")
    var oldToken: String = ""
)
