/*
 * Models a token service reply for Gson: an envelope of status fields wraps one TokenServiceData,
 * which holds a list of UploadDocFile entries. Gson fills the backing fields by reflection,
 * matching the @field:SerializedName keys.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use; keys missing from the JSON then keep these defaults.
 */
data class TokenServiceResponse(

    @field:SerializedName("data")
    var tokenServiceData: TokenServiceData = TokenServiceData(),

    @field:SerializedName("dataRecordCount")
    var dataRecordCount: Int = 0,

    @field:SerializedName("id")
    var id: Int = 0,

    @field:SerializedName("message")
    var message: String = "",

    @field:SerializedName("messageCode")
    var messageCode: Int = 0,

    @field:SerializedName("statusCode")
    var statusCode: Int = 0,

    @field:SerializedName("success")
    var success: Boolean = false
) {

    /**
     * The payload read from "data"; when the key is absent, uploadDocFiles stays an empty list
     * rather than null.
     */
    data class TokenServiceData(

        @field:SerializedName("levelImageURL")
        var levelImageURL: String = "",

        @field:SerializedName("levelTitle")
        var levelTitle: String = "",

        @field:SerializedName("requiredDocument")
        var requiredDocument: String = "",

        @field:SerializedName("serviceTitle")
        var serviceTitle: String = "",

        @field:SerializedName("ticketGuid")
        var ticketGuid: String = "",

        @field:SerializedName("ticketNumber")
        var ticketNumber: String = "",

        @field:SerializedName("uploadDocFiles")
        var uploadDocFiles: ArrayList<UploadDocFile> = ArrayList()
    ) {

        /**
         * One document entry; documentSize is an Int, so it is parsed into 32 bits.
         */
        data class UploadDocFile(

            @field:SerializedName("documentExtension")
            var documentExtension: String = "",

            @field:SerializedName("documentFile")
            var documentFile: String = "",

            @field:SerializedName("documentName")
            var documentName: String = "",

            @field:SerializedName("documentSize")
            var documentSize: Int = 0,

            @field:SerializedName("documentUrl")
            var documentUrl: String = ""
        )
    }
}
