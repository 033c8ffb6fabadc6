// Stand-in for kotlin-android-extensions' synthetic views of layout activity_language (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_language

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.lanmerix.android.R

/**
 * Every read runs findViewById afresh, unlike the plugin, which caches the views it finds per
 * activity.
 */
val Activity.btnDone: Button get() = findViewById(R.id.btnDone)
val Activity.btnToolbarBack: ImageButton get() = findViewById(R.id.btnToolbarBack)
val Activity.radioArabic: RadioButton get() = findViewById(R.id.radioArabic)
val Activity.radioEnglish: RadioButton get() = findViewById(R.id.radioEnglish)
val Activity.rlArabic: RelativeLayout get() = findViewById(R.id.rlArabic)
val Activity.rlEnglish: RelativeLayout get() = findViewById(R.id.rlEnglish)
val Activity.tvArabic: TextView get() = findViewById(R.id.tvArabic)
val Activity.tvEnglish: TextView get() = findViewById(R.id.tvEnglish)
val Activity.tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
