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
            var quiet = 0
            val seconds = Integer.getInteger("start.seconds", 30)
            repeat(seconds * 4) {
                val texts = Screens.texts(screen)
                if (texts != shown) {
                    println("screen ${screen.javaClass.name}: ${texts.joinToString(" | ")}")
                    shown = texts
                    quiet = 0
                } else if (++quiet > 40) return
                Screens.idle(250)
                Screens.next()?.let { screen = it }
            }
        } finally {
            server.stop()
        }
    }
}
