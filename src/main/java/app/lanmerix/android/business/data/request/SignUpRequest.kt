/*
 * Holds the fields of a sign-up submission, which Gson writes to and reads from JSON under the key
 * given in each @SerializedName annotation.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; omitted
 * numbers become 0, strings empty and flags false.
 */
data class SignUpRequest(
        @SerializedName("civilId") val civilId: Long = 0,
        @SerializedName("countryId") val countryId: Int = 0,
        @SerializedName("emailAddress") val emailAddress: String = "",
        @SerializedName("guest") val guest: Boolean = false,
        @SerializedName("isMandoop") val isMandoop: Boolean = false,
        @SerializedName("isSeniorCitizen") val isSeniorCitizen: Boolean = false,
		@SerializedName("isSpeciallyAbled") val isSpeciallyAbled: Boolean = false,
        @SerializedName("mobileNumber") val mobileNumber: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("otpDetailId") val otpDetailId: Int = 0,
        @SerializedName("otpValidMinutes") val otpValidMinutes: Int = 0,
        @SerializedName("password") val password: String = ""
)
