/*
 * Mutable holder for one image string; the default allows construction without arguments.
 */
package app.lanmerix.android.business.data.sample

data class ImageDataClass(
    var image: String = ""
)
