// Stand-in for the braver file picker's BraveFilePicker: copies the file behind the content URI it is
// given to the destination path and hands that file back (null if it can't be read), whatever its
// type. It never compresses images or trims videos (the callers turn both off).
package com.braver.tool.picker

import android.app.Activity
import android.net.Uri
import java.io.File
import java.io.IOException

class BraveFilePicker {
    private var activity: Activity? = null
    private var destinationFilePath: String? = null
    private var contentUri: Uri? = null

    fun setActivity(activity: Activity) = apply { this.activity = activity }
    fun setIsCompressImage(compress: Boolean) = this
    fun setIsTrimVide(trim: Boolean) = this
    fun setFileType(fileType: BraveFileType) = this
    fun setDestinationFilePath(path: String) = apply { destinationFilePath = path }
    fun setContentUri(uri: Uri?) = apply { contentUri = uri }

    fun getSourceFile(): File? {
        val uri = contentUri ?: return null
        val destination = File(destinationFilePath ?: return null)
        return try {
            val input = activity?.contentResolver?.openInputStream(uri) ?: return null
            input.use { inp -> destination.outputStream().use { inp.copyTo(it) } }
            destination
        } catch (e: IOException) {
            null
        }
    }
}
