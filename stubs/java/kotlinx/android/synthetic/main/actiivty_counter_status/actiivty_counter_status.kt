// Stand-in for kotlin-android-extensions' synthetic views of layout actiivty_counter_status (the plugin can't run here).
package kotlinx.android.synthetic.main.actiivty_counter_status

import android.app.Activity
import android.widget.Button
import android.widget.DigitalClock
import android.widget.ImageButton
import android.widget.TextView
import app.lanmerix.android.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Each of these properties runs findViewById on every read, unlike the plugin, which caches each
 * view it finds in a per-activity map.
 */
val Activity.btnGetLocation: Button get() = findViewById(R.id.btnGetLocation)
val Activity.btnServiceDetails: Button get() = findViewById(R.id.btnServiceDetails)
val Activity.btnToolbarBack: ImageButton get() = findViewById(R.id.btnToolbarBack)
val Activity.clock: DigitalClock get() = findViewById(R.id.clock)
val Activity.imgDepartment: RoundedImageView get() = findViewById(R.id.imgDepartment)
val Activity.tvCloseOpenTitle: TextView get() = findViewById(R.id.tvCloseOpenTitle)
val Activity.tvCloseOpenValue: TextView get() = findViewById(R.id.tvCloseOpenValue)
val Activity.tvCurrentServingValue: TextView get() = findViewById(R.id.tvCurrentServingValue)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
val Activity.tvTypeName: TextView get() = findViewById(R.id.tvTypeName)
val Activity.tvWaitingTime: TextView get() = findViewById(R.id.tvWaitingTime)
val Activity.tvWaitingValue: TextView get() = findViewById(R.id.tvWaitingValue)
