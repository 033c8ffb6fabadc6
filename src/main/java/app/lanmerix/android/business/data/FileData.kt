/*
 * Holds one document or folder entry read from JSON through Gson, with each field bound to the
 * JSON key named in its annotation.
 */
package app.lanmerix.android.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON stay empty or zero.
 */
data class FileData(
    @SerializedName("documentFiles")
    var documentFiles: String = "",
    @SerializedName("documentUrl")
    var documentUrl: String = "",
    @SerializedName("documentName")
    var documentName: String = "",
    @SerializedName("fileName")
    var fileName: String = "",
    @SerializedName("folderFileIconUrl")
    var folderFileIconUrl: String = "",
    @SerializedName("folderFileType")
    var folderFileType: Int = 0,
    @SerializedName("folderGuid")
    var folderGuid: String = "",
    @SerializedName("documentExtension")
    var documentExtension: String = "",
    @SerializedName("guid")
    var guid: String = ""
) : Serializable
