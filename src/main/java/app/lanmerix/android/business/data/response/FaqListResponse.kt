/*
 * Gson fills these classes from an FAQ list reply: the outer object holds the status fields, and
 * its "data" array becomes FaqData entries, each pairing a question and answer with a numeric id
 * and a guid.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaqListResponse(
    @SerializedName("data")
    var faqList: ArrayList<FaqData> = ArrayList(),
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
     * Only the entry implements Serializable, so a single question can go through Java
     * serialization while the outer response cannot.
     */
    data class FaqData(
        @SerializedName("answer")
        var answer: String = "",
        @SerializedName("guid")
        var guid: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("question")
        var question: String = ""
    ):Serializable
}
