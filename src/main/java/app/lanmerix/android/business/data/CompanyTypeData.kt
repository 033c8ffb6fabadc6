/*
 * Gson-mapped, Serializable pair of a company type's name and guid, both defaulting to empty
 * strings.
 */
package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompanyTypeData(
    @SerializedName("companyTypeName")
    var companyTypeName: String = "",
    @SerializedName("guid")
    var guid: String = ""
) : Serializable
