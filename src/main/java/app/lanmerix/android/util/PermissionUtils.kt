/*
 * Checks and requests the permissions a file picker needs, and sends the user to the app's
 * settings when they must be granted there. isFileAccessPermissionGranted requires all three
 * entries of FILE_ACCESS_PERMISSIONS. showFileAccessPermissionRequestDialog asks for the same
 * three at once, and the result reaches the activity under REQUEST_CODE_FILE_ACCESS. The camera
 * and audio checks each test one permission.
 */
package app.lanmerix.android.util

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.lanmerix.android.R
import app.lanmerix.android.databinding.DialoguePermissionAlertPopupBinding

/**
 * The camera, storage and audio permissions of the file picker; results come back under
 * [REQUEST_CODE_FILE_ACCESS].
 */
object PermissionUtils {

    /**
     * The activity compares this code in its permission-result callback to tell these results
     * apart from other requests.
     */
    const val REQUEST_CODE_FILE_ACCESS = 3646

    private val FILE_ACCESS_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    private fun isGranted(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun isFileAccessPermissionGranted(activity: Activity): Boolean =
        FILE_ACCESS_PERMISSIONS.all { isGranted(activity, it) }

    fun isCameraAccessed(activity: Activity): Boolean = isGranted(activity, Manifest.permission.CAMERA)

    fun isAudioAccessed(activity: Activity): Boolean = isGranted(activity, Manifest.permission.RECORD_AUDIO)

    fun showFileAccessPermissionRequestDialog(activity: Activity) {
        ActivityCompat.requestPermissions(activity, FILE_ACCESS_PERMISSIONS, REQUEST_CODE_FILE_ACCESS)
    }

    /** Tells the user to allow [what] in the app's settings, which the Settings button opens. */
    fun showAlertForAppInfoScreen(activity: Activity, what: String) {
        // A theme of 0 makes the dialog use the activity's default dialog theme.
        val dialog = Dialog(activity, 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the inflated layout's own shape shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialoguePermissionAlertPopupBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        // [what] is passed as the message string's format argument.
        binding.permissionAlertContentTextView.text = activity.getString(R.string.permission_alert_message, what)
        binding.permissionAlertNotNowTextView.setOnClickListener { dialog.dismiss() }
        binding.permissionAlertSettingsTextView.setOnClickListener {
            // The dialog is dismissed before leaving so that it does not stay attached to the
            // activity.
            dialog.dismiss()
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
        dialog.show()
    }
}
