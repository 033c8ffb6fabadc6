/*
 * Robolectric tests of finding offices near a fixed device location and of opening an office by
 * scanning its QR code. landingAtCapitalBranch grants location and camera permissions, sets a
 * current last known GPS fix and launches the landing. scan opens the QR screen, feeds a code to
 * its scanner and passes the result back to the landing with receiveResult. The tests check the
 * office, branch, level and service rows shown, the popups for refused codes, that one tap uses
 * only one fix, and that a disabled location shows a prompt with no loader left on screen.
 */
package app.lanmerix.android

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.qrcode.QRCodeActivity
import com.budiyev.android.codescanner.CodeScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 10 and 11: offices nearby for the device's location, an office's QR code scanned; a QR too far away. */
class NearbyAndQrTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The landing screen of a signed-in user whose device is at the Capital Branch of the Civil Registry. */
    private fun landingAtCapitalBranch(): UserLandingActivity {
        signIn()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(GPS_PROVIDER, true)
        // The fix's time and elapsedRealtimeNanos are set to now, so any check of the fix's age
        // sees it as current.
        shadowOf(lm).setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply {
            latitude = 29.3759
            longitude = 47.9774
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        return Screens.launch(UserLandingActivity::class.java)
    }

    /** Taps the QR icon of the home tab, scans [code] and hands the scanner's result back to the home tab. */
    private fun scan(landing: Activity, code: String) {
        landing.findViewById<View>(R.id.imgQrcode).performClick()
        val qr = Screens.await(QRCodeActivity::class.java)
        // The scanner is fed code through decoded. Both the true it returns and the QR screen
        // finishing are asserted before the result is passed on.
        assertTrue(qr.findViewById<CodeScannerView>(R.id.scanner_view).codeScanner!!.decoded(code))
        assertTrue(qr.isFinishing)
        // The landing receives the QR screen's result code and intent as the answer to the QR
        // screen's own intent.
        shadowOf(landing).receiveResult(qr.intent, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
    }

    /**
     * Gives the text of the latest dialog's tvMessage, or null when no dialog is showing.
     */
    private fun popup() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    @Test
    fun officesNearTheDeviceLeadThroughLevelsToTheirServices() {
        val landing = landingAtCapitalBranch()
        landing.findViewById<View>(R.id.btnNearByDepartments).performClick()

        // The whole list is compared in order, so an extra, missing or reordered office also fails
        // the check.
        assertTrue(Screens.until {
            rows(landing, R.id.rvOfficeList, R.id.tvOfficeName) ==
                listOf("Civil Registry", "Gulf Savings Bank", "City Health Centre", "Traffic Department")
        })
        // An office shows its branches; a branch then replaces them with its levels in the same
        // list, and a level opens the service list.
        tap(landing, R.id.rvOfficeList, "Civil Registry", R.id.tvOfficeName)
        assertTrue(Screens.until { rows(landing, R.id.rvDepartmentList) == listOf("Capital Branch", "Hawalli Branch") })
        tap(landing, R.id.rvDepartmentList, "Capital Branch")
        tap(landing, R.id.rvDepartmentList, "ID Cards")
        val services = Screens.await(NearbyServiceListActivity::class.java)

        assertTrue(Screens.until { rows(services, R.id.rvServiceList) == listOf("New civil ID card", "Renew civil ID card") })
        assertEquals("ID Cards", services.findViewById<TextView>(R.id.tvDepartmentName).text.toString())
    }

    @Test
    fun anOfficesQrCodeOpensItsServicesOrItsLevels() {
        val landing = landingAtCapitalBranch()

        // One code opens a service list at once, while the other fills the landing's list with
        // levels, so a scanned code can lead to either.
        scan(landing, "QR-BANK-MAIN")
        val services = Screens.await(NearbyServiceListActivity::class.java)
        assertTrue(Screens.until { rows(services, R.id.rvServiceList) == listOf("Open an account", "Cards and loans") })
        assertEquals("Gulf Savings Bank", services.findViewById<TextView>(R.id.tvDepartmentName).text.toString())

        scan(landing, "QR-CIVIL-CAPITAL")
        assertTrue(Screens.until { rows(landing, R.id.rvDepartmentList) == listOf("ID Cards", "Certificates") })
    }

    @Test
    fun aQrCodeOfAFarOfficeOrOfNoOfficeIsRefused() {
        val landing = landingAtCapitalBranch()

        // Both refusals show only a popup: no activity is started and the nearby button stays on
        // screen.
        scan(landing, "QR-TRAFFIC-HQ")
        assertTrue(Screens.until { popup() == "You need to be at the location to access the services" })
        scan(landing, "NOT-AN-OFFICE")
        assertTrue(Screens.until { popup() == "This QR code does not belong to any office" })
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(landing.findViewById<View>(R.id.btnNearByDepartments).isShown)
    }

    private fun loaderShown(a: Activity): Boolean {
        // Walks the visible views from the decor view and reports whether any ProgressBar is
        // shown. A hidden parent stops the walk down that branch.
        fun walk(v: View): Boolean = v.isShown && (v is ProgressBar || v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(a.window.decorView)
    }

    @Test
    fun aTapFollowsOneFixOnly() {
        val landing = landingAtCapitalBranch()
        Screens.idle()
        // The saved latitude is overwritten so that the end of the test can see which fix the tap
        // stored.
        pref.saveString("PREF_LATITUDE", "")
        landing.findViewById<View>(R.id.imgQrcode).performClick()
        Screens.idle()
        // The tap starts the QR screen once, using the last known fix.
        assertEquals(QRCodeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // A later fix 0.0001 degrees away must neither start a second QR screen nor replace the
        // stored latitude, which stays at the first fix's 29.3759.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(GPS_PROVIDER).apply {
            latitude = 29.3760
            longitude = 47.9775
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        Screens.idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("29.3759", pref.getString("PREF_LATITUDE"))
    }

    @Test
    fun nearbyWithLocationOffAsksForItAndLeavesNoLoader() {
        val landing = landingAtCapitalBranch()
        // The test first waits for the loader of the landing's first load to go, so the check
        // after the tap is not fooled by it.
        assertTrue(Screens.until { !loaderShown(landing) })
        val lm = app.getSystemService(LocationManager::class.java)
        // Both the GPS and the network providers are turned off, so no provider can supply a fix.
        shadowOf(lm).setProviderEnabled(GPS_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        landing.findViewById<View>(R.id.btnNearByDepartments).performClick()
        Screens.idle()
        assertEquals(landing.getString(R.string.enable_location), popup())
        // The prompt must come without a loader left running behind it.
        assertFalse(loaderShown(landing))
    }
}
