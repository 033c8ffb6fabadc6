package app.lanmerix.android

import android.content.Intent
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ZzRaceProbeTest : AppTest() {
    @Test
    fun probe() {
        signIn()
        book("svc-civil-new-card")
        var fails = 0
        repeat(40) {
            try {
                val a = Screens.launch(MyTicketsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyTicketsActivity::class.java))
                Screens.until(3) { a.pagerAdapter.itemCount == 1 }
            } catch (e: Throwable) { fails++; println("PROBE FAIL " + e) }
        }
        println("PROBE fails=$fails")
    }
}
