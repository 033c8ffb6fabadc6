package app.lanmerix.android

import android.app.Activity
import app.lanmerix.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start (README): the server stand-in on its port, then the app in its host from the
 * manifest's launcher activity, printing each screen it reaches. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Uses the stub.port system property, or 8765 when it is unset.
        val server = StubServer.start(Integer.getInteger("stub.port", 8765))
        try {
            val app = RuntimeEnvironment.getApplication()
            println("host: Robolectric, application ${app.javaClass.name}, server at ${server.baseUrl()}")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            var screen: Activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className) as Class<Activity>, launch
            ).setup().get()
            var shown: List<String>? = null
            // With start.seconds unset, the loop runs for at most 30 × 1000 = 30 000 ms from this
            // point.
            val end = System.currentTimeMillis() + Integer.getInteger("start.seconds", 30) * 1000L
            var changed = System.currentTimeMillis()
            while (System.currentTimeMillis() < end) {
                val texts = Screens.texts(screen)
                if (texts != shown) {
                    println("screen ${screen.javaClass.name}: ${texts.joinToString(" | ")}")
                    shown = texts
                    changed = System.currentTimeMillis()
                } else if (System.currentTimeMillis() - changed > 10_000) return
                Screens.idle(250)
                // Switches to whichever activity was started next, or keeps watching the current
                // one if none was.
                Screens.next()?.let { screen = it }
            }
        } finally {
            server.stop()
        }
    }
}
