// Stand-in for the braver file picker's CameraActivity: has the device's camera app take a picture
// (MediaStore.ACTION_IMAGE_CAPTURE), saves it as a JPEG in the cache and returns RESULT_OK with
// "is_image_file" = true and its "image_path"; cancelled otherwise.
package com.braver.tool.picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

class CameraActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            try {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE)
            } catch (e: ActivityNotFoundException) {
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        val picture = data?.getParcelableExtra<Bitmap>("data")
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && picture != null) {
            val file = File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra("is_image_file", true).putExtra("image_path", file.absolutePath))
        }
        finish()
    }

    private companion object {
        const val REQUEST_CAPTURE = 1
    }
}
