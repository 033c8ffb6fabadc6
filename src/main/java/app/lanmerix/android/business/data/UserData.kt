/*
 * Holds one user's account, device, token and one-time-code fields in a mutable data class that
 * Gson reads from and writes to JSON, with @SerializedName tying each property to a JSON key of
 * the same name. Implementing Serializable lets the same object also go through Java
 * serialization.
 */
package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, which means a key missing from the JSON keeps the default given
 * here. Generated equals and hashCode compare all twenty-two properties.
 */
data class UserData(
    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("civilId")
    var civilId: Long = 0L,
    @SerializedName("customerGuidValue")
    var customerGuidValue: String = "",
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("deviceToken")
    var deviceToken: String = "",
    @SerializedName("dob")
    var dob: String = "",
    @SerializedName("emailAddress")
    var emailAddress: String = "",
    @SerializedName("expiration")
    var expiration: String = "",
    @SerializedName("formattedMobile")
    var formattedMobile: String = "",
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
    var millisecondsForExpiry: Double = 0.0,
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
) : Serializable
