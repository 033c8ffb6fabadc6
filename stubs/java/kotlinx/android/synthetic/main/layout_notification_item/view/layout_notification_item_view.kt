// Stand-in for kotlin-android-extensions' synthetic views of layout layout_notification_item (the plugin can't run here).
package kotlinx.android.synthetic.main.layout_notification_item.view

import android.view.View
import android.widget.TextView
import app.lanmerix.android.R

val View.tvDescription: TextView get() = findViewById(R.id.tvDescription)
val View.tvTime: TextView get() = findViewById(R.id.tvTime)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
