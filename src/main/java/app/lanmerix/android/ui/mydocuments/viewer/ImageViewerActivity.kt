/*
 * Previews a single image from the KEY_FILE_URL extra in a rounded image view through the
 * project's loadImg extension. It shows a fixed preview title, and the back button finishes the
 * activity.
 */
package app.lanmerix.android.ui.mydocuments.viewer

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import app.lanmerix.android.R
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.loadImg
import com.makeramen.roundedimageview.RoundedImageView

class ImageViewerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        initViews()
    }

    private fun initViews(){
        (findViewById<ImageButton>(R.id.btnToolbarBack)).setOnClickListener {
            finish()
        }

        val imageUrl = intent.getStringExtra("KEY_FILE_URL")
        val imgNewImage = findViewById<RoundedImageView>(R.id.imgNewImage)
        // A missing KEY_FILE_URL extra throws a NullPointerException here rather than showing an
        // empty preview.
        imgNewImage.loadImg(imageUrl!!)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.preview)
    }

}
