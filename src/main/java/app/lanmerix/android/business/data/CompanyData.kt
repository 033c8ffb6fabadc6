package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName

/* This Model data class represents the data returned from API in JSON format */
data class CompanyData(
    @SerializedName("companyImageURL")
    var companyImageURL: String = "",
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("guid")
    var guid: String = "",
    @SerializedName("isSubLevel")
    var isSubLevel: Boolean = false,
    @SerializedName("levelType")
    var levelType: Int = 0
)
