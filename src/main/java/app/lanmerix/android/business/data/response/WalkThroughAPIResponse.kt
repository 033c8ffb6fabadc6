/*
 * Holds the walkthrough reply as Gson reads it: the page list, a server message and a success
 * flag. Every property has a default, so a key missing from the JSON leaves an empty list, an
 * empty string or false.
 */
package app.lanmerix.android.business.data.response

import com.google.gson.annotations.SerializedName

/**
 * The walkthrough pages, under "data".
 */
data class WalkThroughAPIResponse(
    @SerializedName("data")
    var walkThroughList: ArrayList<WalkThroughData> = ArrayList(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * One page; the JSON key "imageURL" fills imageUrl.
     */
    data class WalkThroughData(
        @SerializedName("description")
        var description: String = "",
        @SerializedName("imageURL")
        var imageUrl: String = "",
        @SerializedName("title")
        var title: String = ""
    )
}
