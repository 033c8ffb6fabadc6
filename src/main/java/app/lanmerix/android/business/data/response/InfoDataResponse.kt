/*
 * Gson model for a response envelope whose data key holds a single content record of text, an
 * image URL, policy texts and a page URL; SerializedName pins each JSON key.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep zero, false or empty values.
 */
data class InfoDataResponse(
    @SerializedName("data")
    var contentData: ContentData = ContentData(),
    @SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("success")
    var success: Boolean = false
) {
    data class ContentData(
        @SerializedName("appContentType")
        var appContentType: Int = 0,
        @SerializedName("content")
        var content: String = "",
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("privacyPolicy")
        var privacyPolicy: String = "",
        @SerializedName("pageUrl")
        var pageUrl: String = "",
        @SerializedName("refundPolicy")
        var refundPolicy: String = "",
        @SerializedName("termsAndConditions")
        var termsAndConditions: String = ""
    )
}
