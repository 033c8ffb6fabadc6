/*
 * Describes a folder tied to a customer id, parsed by Gson and writable with Java serialization.
 */
package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FolderData(
    @SerializedName("customerId")
    var customerId: Int = 0,
    @SerializedName("folderName")
    var folderName: String = "",
    @SerializedName("guid")
    var guid: String = ""
) : Serializable
