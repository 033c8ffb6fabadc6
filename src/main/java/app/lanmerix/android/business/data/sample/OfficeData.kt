/*
 * Mutable office entry pairing a name with an image URL, both empty by default.
 */
package app.lanmerix.android.business.data.sample

data class OfficeData(
    var name: String = "",
    var imgUrl: String = ""
)
