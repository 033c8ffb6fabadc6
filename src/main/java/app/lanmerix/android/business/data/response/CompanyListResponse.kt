/*
 * Gson fills this reply from JSON: the "data" array becomes companyList, alongside the record
 * count, id, message and status fields.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.CompanyData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON reply that lacks a key keeps that default, such as an
 * empty company list.
 */
data class CompanyListResponse(
    @SerializedName("data")
    var companyList: ArrayList<CompanyData> = arrayListOf(),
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
