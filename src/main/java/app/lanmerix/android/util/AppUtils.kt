package app.lanmerix.android.util

import android.app.Activity
import android.util.Log
import java.io.File

object AppUtils {

    /** A new file path in the app's cache for a camera picture. */
    fun getRandomImageFileName(activity: Activity): String =
        File(activity.cacheDir, "IMG_${System.currentTimeMillis()}.jpg").absolutePath

    fun printLogConsole(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun getFileNameFromPath(path: String?): String = path?.substringAfterLast('/') ?: ""
}
