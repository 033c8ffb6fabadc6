/*
 * Gson maps a QR code reply onto QRCodeResponse, and the nested QRCodeData receives its "data"
 * object. Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can
 * use, and keys missing from the JSON keep these defaults rather than null.
 */
package app.lanmerix.android.business.data.response

import app.lanmerix.android.business.data.CompanyLevelData

import com.google.gson.annotations.SerializedName

/**
 * Data class holding the QR code response
 */
data class QRCodeResponse(

    @SerializedName("data")
    var qrCodeData: QRCodeData = QRCodeData(),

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
     * Holds one level's title, image URL, parent identifiers and flags. levelModels holds its
     * CompanyLevelData entries and is empty when the key is absent.
     */
    data class QRCodeData(
        @SerializedName("counterStatus")
        var counterStatus: Int = 0,

        @SerializedName("isServiceList")
        var isServiceList: Boolean = false,

        @SerializedName("isSubLevel")
        var isSubLevel: Boolean = false,

        @SerializedName("levelImageURL")
        var levelImageURL: String = "",

        @SerializedName("levelModels")
        var levelModels: ArrayList<CompanyLevelData> = ArrayList(),

        @SerializedName("levelTitle")
        var levelTitle: String = "",

        @SerializedName("parentGuid")
        var parentGuid: String = "",

        @SerializedName("parentLevelType")
        var parentLevelType: Int = 0
    )
}
