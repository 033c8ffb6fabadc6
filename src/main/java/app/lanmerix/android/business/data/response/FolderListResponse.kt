/*
 * Gson model for a folder-list reply. "data" is a JSON array read into an ArrayList of FolderData,
 * alongside a cart count and a preformatted cart total string.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.FolderData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so keys absent from the JSON keep zero, empty or false values.
 */
data class FolderListResponse(
    @SerializedName("cartCount")
    var cartCount: Int = 0,
    @SerializedName("data")
    var folderList: ArrayList<FolderData> = ArrayList(),
    @SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,
    @SerializedName("formattedCartTotal")
    var formattedCartTotal: String = "",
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
