/*
 * Runs the walkthrough screen against the test server twice: once with pages served, stepping
 * through them and leaving through Get started, and once with the server stopped, where a tap on
 * Next must leave the pager where it is. The walkthrough flag in the preferences is set before the
 * first run and checked after it.
 */
package app.lanmerix.android

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.splash.SplashActivity
import app.lanmerix.android.ui.walkthrough.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job 3: the walkthrough shows the server's pages; Get started leads to sign-in, and the splash skips it after. */
class WalkthroughTest : AppTest() {

    @Test
    fun walkthroughShowsTheServerPagesThenGetStartedLeadsToSignInForGood() {
        // The flag is reset so a value left by an earlier test cannot send the app past the
        // walkthrough.
        pref.saveBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", false)
        val walk = Screens.launch(WalkThroughActivity::class.java)
        val pager = walk.findViewById<ViewPager>(R.id.onBoardingViewPager)

        // The pager's adapter fills only after the server's pages arrive, so the count of four is
        // polled with a limit of 30 passed to Screens.until.
        assertTrue(Screens.until(30) { pager.adapter?.count == 4 })
        assertTrue("Skip the queue" in Screens.texts(walk))
        assertEquals(View.GONE, walk.findViewById<Button>(R.id.btnGetStarted).visibility)
        // Three taps on Next from page 0 reach the last page, index 3, where Skip is hidden and
        // Get started is shown.
        repeat(3) { walk.findViewById<ImageButton>(R.id.btnNext).performClick(); Screens.idle() }
        assertEquals(3, pager.currentItem)
        assertTrue("Keep your documents" in Screens.texts(walk))
        assertEquals(View.GONE, walk.findViewById<View>(R.id.tvSkip).visibility)

        walk.findViewById<Button>(R.id.btnGetStarted).performClick()
        Screens.await(SignInUserActivity::class.java)
        assertTrue(walk.isFinishing)
        assertTrue(pref.getBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", false))

        Screens.launch(SplashActivity::class.java)
        Screens.await(SignInUserActivity::class.java)
    }

    @Test
    fun nextBeforeThePagesHaveLoadedStaysOnTheFirstPage() {
        // With the server stopped before launch, the pages request fails and a dialog is shown;
        // Next is pressed again once it is, and the pager must stay on page 0.
        server.stop()
        val walk = Screens.launch(WalkThroughActivity::class.java)
        walk.findViewById<ImageButton>(R.id.btnNext).performClick()
        assertTrue(Screens.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        walk.findViewById<ImageButton>(R.id.btnNext).performClick()
        assertEquals(0, walk.findViewById<ViewPager>(R.id.onBoardingViewPager).currentItem)
    }
}
