/*
 * Sends a list of guids, which Gson writes as one JSON array.
 */
package app.lanmerix.android.business.data.request

import com.google.gson.annotations.SerializedName

data class DeleteFolderRequest(
    @SerializedName("guid")
    var guid: List<String> = listOf()
)
