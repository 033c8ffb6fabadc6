/*
 * Holds a set of fields that Gson converts to and from JSON under the keys named in each
 * @SerializedName annotation, so renaming a Kotlin property leaves its JSON key unchanged.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built empty and its var fields filled in
 * later. No field is nullable, so Gson writes every key and sends false, 0 or an empty string for
 * anything left unset instead of dropping it.
 */
data class VerifyOtpRequest(
    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("civilId")
    var civilId: Long = 0,

    @SerializedName("customerGuidValue")
    var customerGuidValue: String = "",

    @SerializedName("deviceId")
    var deviceId: String = "",

    @SerializedName("deviceToken")
    var deviceToken: String = "",

    @SerializedName("dob")
    var dob: String ="",

    @SerializedName("emailAddress")
    var emailAddress: String ="",

    @SerializedName("expiration")
    var expiration: String ="",

    @SerializedName("formattedMobile")
    var formattedMobile: String ="",

    @SerializedName("guest")
    var guest: Boolean = false,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("isMandoop")
    var isMandoop: Boolean = false,

    @SerializedName("isSeniorCitizen")
    var isSeniorCitizen: Boolean = false,

    @SerializedName("isSpeciallyAbled")
    var isSpeciallyAbled: Boolean = false,

    @SerializedName("millisecondsForExpiry")
    var millisecondsForExpiry: Int = 0,

    @SerializedName("mobileNumber")
    var mobileNumber: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("otp")
    var otp: String = "",

    @SerializedName("otpDetailId")
    var otpDetailId: Int = 0,

    @SerializedName("returnUrl")
    var returnUrl: String = "",

    @SerializedName("token")
    var token: String = ""

)
