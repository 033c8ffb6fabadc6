/*
 * Pairs an integer type with an image URL; only type can change.
 */
package app.lanmerix.android.business.data

data class ServiceFileUploadData(var type: Int, val imageUrl: String)
