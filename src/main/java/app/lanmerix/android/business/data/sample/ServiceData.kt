/*
 * Mutable service entry pairing a name with an integer status that defaults to zero.
 */
package app.lanmerix.android.business.data.sample

data class ServiceData(
    var name: String = "",
    var status: Int = 0
)
