/*
 * Models a server reply that wraps one CompanyLevelData object under the "data" key, next to the
 * usual status fields, for Gson to fill.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.CompanyLevelData
import com.google.gson.annotations.SerializedName

/**
 * If "data" is absent, companyLeveData keeps an empty CompanyLevelData instead of null.
 */
data class CompanyLevelListResponse(
    @field:SerializedName("data")
    var companyLeveData : CompanyLevelData = CompanyLevelData(),

    @field:SerializedName("dataRecordCount")
    var dataRecordCount  :Int = 0,
    @field:SerializedName("id")
    var id  :Int = 0,
    @field:SerializedName("message")
    var message :String = "",
    @field:SerializedName("messageCode")
    var messageCode :Int = 0,
    @field:SerializedName("statusCode")
    var statusCode :Int = 0,
    @field:SerializedName("success")
    var success :Boolean = false
)
