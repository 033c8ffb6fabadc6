// Stand-in for kotlin-android-extensions' synthetic views of layout activity_my_tickets (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_my_tickets

import android.app.Activity
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.lanmerix.android.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Each read runs findViewById again; the plugin caches found views.
 */
val Activity.dotsIndicator: DotsIndicator get() = findViewById(R.id.dotsIndicator)
val Activity.myAdvertisementViewPager: ViewPager2 get() = findViewById(R.id.myAdvertisementViewPager)
val Activity.myTicketsViewPager: ViewPager2 get() = findViewById(R.id.myTicketsViewPager)
val Activity.nestedScrollView: NestedScrollView get() = findViewById(R.id.nestedScrollView)
