/*
 * Mutable holder for one department name; the default allows construction without arguments.
 */
package app.lanmerix.android.business.data.sample

data class DepartmentData(
    var name: String = ""
)
