/*
 * Gson-mapped, Serializable model of one company level that nests child levels of the same type,
 * so a whole level tree can be parsed or passed along.
 */
package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * levelModels is nullable, so callers must handle null even though its default is an empty list.
 */
data class CompanyLevelData(
    @SerializedName("counterStatus")
    var counterStatus: Int = 0,
    @SerializedName("isSubLevel")
    var isSubLevel: Boolean = false,
    @SerializedName("levelImageURL")
    var levelImageURL: String = "",
    @SerializedName("levelModels")
    var levelModels: ArrayList<CompanyLevelData>? = ArrayList(),
    @SerializedName("levelTitle")
    var levelTitle: String = "",
    @SerializedName("parentGuid")
    var parentGuid: String = "",
    @SerializedName("parentLevelType")
    var parentLevelType: Int = 0
): Serializable
