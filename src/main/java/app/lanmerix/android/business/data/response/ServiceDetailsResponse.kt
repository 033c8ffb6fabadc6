/*
 * Holds the Gson-mapped shape of a service details response: a status envelope wraps one
 * ServiceDetailsData payload, which carries a list of UploadedDocument entries. Every property has
 * a default value, so Kotlin generates a no-argument constructor, and any key missing from the
 * JSON keeps its empty string, zero, false or empty list.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The success, statusCode, messageCode and message fields describe the call's outcome, while
 * serviceDetails carries the payload.
 */
data class ServiceDetailsResponse(

    @SerializedName("data")
    var serviceDetails: ServiceDetailsData = ServiceDetailsData(),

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
)
{
    /**
     * The documentName and documentURL fields here belong to the service itself and are separate
     * from the uploadedDocuments entries.
     */
    data class ServiceDetailsData(
        @SerializedName("companyImageURL")
        var companyImageURL: String = "",

        @SerializedName("companyName")
        var companyName: String = "",

        @SerializedName("description")
        var description: String = "",

        @SerializedName("documentName")
        var documentName: String = "",

        @SerializedName("documentURL")
        var documentURL: String = "",

        @SerializedName("levelTitle")
        var levelTitle: String = "",

        @SerializedName("serviceGuid")
        var serviceGuid: String = "",

        @SerializedName("serviceTitle")
        var serviceTitle: String = "",

        @SerializedName("requiredDocument")
        var requiredDocument: String = "",

        @SerializedName("uploadedDocuments")
        var uploadedDocuments: ArrayList<UploadedDocument> = arrayListOf(),
    ) {
        /**
         * One uploaded file, with its type string kept exactly as the server sends it.
         */
        data class UploadedDocument(
            @SerializedName("documentFileType")
            var documentFileType: String = "",

            @SerializedName("documentName")
            var documentName: String = "",

            @SerializedName("documentURL")
            var documentURL: String = "",
        )
    }
}
