// Stand-in for kotlin-android-extensions' synthetic views of layout activity_my_ticket_history (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_my_ticket_history

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R

/**
 * Each read runs findViewById anew, whereas the plugin caches found views per activity.
 */
val Activity.btnToolbarBack: ImageButton get() = findViewById(R.id.btnToolbarBack)
val Activity.emptyLayout: View get() = findViewById(R.id.emptyLayout)
val Activity.rvTicketHistory: RecyclerView get() = findViewById(R.id.rvTicketHistory)
val Activity.tvEmptyMessage: TextView get() = findViewById(R.id.tvEmptyMessage)
val Activity.tvPrevious: TextView get() = findViewById(R.id.tvPrevious)
val Activity.tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
val Activity.tvUpcoming: TextView get() = findViewById(R.id.tvUpcoming)
