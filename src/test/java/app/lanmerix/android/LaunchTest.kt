/*
 * Robolectric tests of the first launch. On a first run the splash registers the device with the
 * fake server and shows the language choice, and choosing Arabic saves it on both the server and
 * the device and opens the walkthrough. When the server is stopped, the failed registration must
 * show up as a dialog on the splash.
 */
package app.lanmerix.android

import android.view.View
import android.widget.Button
import app.lanmerix.android.ui.splash.SplashActivity
import app.lanmerix.android.ui.walkthrough.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 1 and 2: the device registered at launch, and the first-run language choice. */
class LaunchTest : AppTest() {

    @Test
    fun firstRunRegistersTheDeviceThenTheChosenLanguageLeadsToTheWalkthrough() {
        // These three preferences put the splash in its first-run state: no language chosen, the
        // walkthrough not skipped, and no stored device id.
        pref.saveBoolean("PREF_KEY_IS_LANG_SELECTED", false)
        pref.saveBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", false)
        pref.saveString("PREF_DEVICE_ID", "")
        val splash = Screens.launch(SplashActivity::class.java)

        assertTrue(Screens.until { splash.findViewById<View>(R.id.llLanguage).visibility == View.VISIBLE })
        // single() fails unless exactly one device was registered. Its id and push token must
        // equal the ones the app stored in its preferences.
        val device = server.devices().single()
        assertEquals(pref.getString("PREF_DEVICE_ID"), device["deviceId"])
        assertEquals(pref.getString("PREF_PUSH_KEY"), device["pushToken"])

        splash.findViewById<Button>(R.id.btnArabic).performClick()
        val walkthrough = Screens.await(WalkThroughActivity::class.java)
        assertEquals("ar", server.devices().single()["language"])
        assertEquals("ar", pref.getString("FINDOOD_SELECTED_LANG"))
        assertTrue(Screens.texts(walkthrough).toString(), "تخطي" in Screens.texts(walkthrough))
    }

    @Test
    fun aFailedDeviceRegistrationIsReportedOnTheSplash() {
        server.stop()
        Screens.launch(SplashActivity::class.java)
        // The wait here is 15 seconds of real time rather than the default 10, because the failure
        // is reported by a background call to the stopped server.
        assertTrue(Screens.until(15) { ShadowDialog.getLatestDialog()?.isShowing == true })
    }
}
