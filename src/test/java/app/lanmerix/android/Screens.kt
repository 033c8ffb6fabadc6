package app.lanmerix.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app in its Robolectric host: runs the main looper and the screens the app starts. */
object Screens {

    /** Lets virtual time pass on the main looper while the app's background calls run for real. */
    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(10)
    }

    /** Idles until [done] holds, at most [seconds] of real time; returns whether it held. */
    fun until(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            idle()
        }
        return done()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The next activity that the app started, now running, or null. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for the app to start [cls] and runs it. */
    fun <T : Activity> await(cls: Class<T>, seconds: Long = 10): T {
        var found: Activity? = null
        until(seconds) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            if (intent != null && intent.component?.className != cls.name) next()
            else if (intent != null) found = next()
            found != null
        }
        @Suppress("UNCHECKED_CAST")
        return found as? T ?: throw AssertionError("${cls.simpleName} was not started")
    }

    /** The texts that the screen shows. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}

/** The titles of the rows that [list] shows. */
fun rows(a: Activity, list: Int, title: Int = R.id.tvTypeName): List<String> {
    val rv = a.findViewById<RecyclerView>(list) ?: return emptyList()
    return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(title).text.toString() }
}

/** Waits for the row titled [text] in [list] and taps it. */
fun tap(a: Activity, list: Int, text: String, title: Int = R.id.tvTypeName) {
    assertTrue(text, Screens.until { text in rows(a, list, title) })
    a.findViewById<RecyclerView>(list).getChildAt(rows(a, list, title).indexOf(text)).performClick()
    Screens.idle()
}
