/*
 * Gson fills this reply in the same shape as the company list, but the JSON "data" array becomes
 * companyTypeList of CompanyTypeData entries.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.CompanyTypeData
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, so a reply without a
 * "success" key reads as false.
 */
data class CompanyTypeListResponse(
    @SerializedName("data")
    var companyTypeList: ArrayList<CompanyTypeData> = arrayListOf(),
    @SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,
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
