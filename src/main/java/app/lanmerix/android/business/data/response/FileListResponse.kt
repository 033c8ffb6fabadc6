/*
 * Maps a JSON reply listing a folder's documents onto Kotlin objects through Gson. The status
 * fields sit at the top level, and the folder and its files are nested under "data".
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.FileData
import com.google.gson.annotations.SerializedName

data class FileListResponse(
    @SerializedName("data")
    var fileListData: FileListData = FileListData(),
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
) {
    /**
     * Body of "data": the folder's GUID, its name and its FileData entries. A key missing from the
     * JSON keeps its empty default.
     */
    data class FileListData(
        @SerializedName("documentFiles")
        var documentFiles: List<FileData> = listOf(),
        @SerializedName("folderGuid")
        var folderGuid: String = "",
        @SerializedName("folderName")
        var folderName: String = ""
    )
}
