// Stand-in for kotlin-android-extensions' synthetic views of layout layout_ticket_history (the plugin can't run here).
package kotlinx.android.synthetic.main.layout_ticket_history.view

import android.view.View
import android.widget.TextView
import app.lanmerix.android.R

val View.tvDateValue: TextView get() = findViewById(R.id.tvDateValue)
val View.tvDepartmentValue: TextView get() = findViewById(R.id.tvDepartmentValue)
val View.tvServiceValue: TextView get() = findViewById(R.id.tvServiceValue)
val View.tvTicketNumberValue: TextView get() = findViewById(R.id.tvTicketNumberValue)
