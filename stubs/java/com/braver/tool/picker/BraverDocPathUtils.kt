// Stand-in for the braver file picker's BraverDocPathUtils: the local path of a picked document; a
// content URI's document is copied, under its display name, into the app's cache.
package com.braver.tool.picker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object BraverDocPathUtils {
    @JvmStatic
    fun getSourceDocPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        val file = File(context.cacheDir, File(name).name)
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
