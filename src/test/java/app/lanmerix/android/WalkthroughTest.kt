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

/** Job 3: the walkthrough shows the server's pages; Get started leads to sign-in, and the splash skips it after. */
class WalkthroughTest : AppTest() {

    @Test
    fun walkthroughShowsTheServerPagesThenGetStartedLeadsToSignInForGood() {
        val tA = System.currentTimeMillis(); fun lap(n: String) = System.out.println("DBG " + n + " " + (System.currentTimeMillis() - tA))
        pref.saveBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", false)
        val walk = Screens.launch(WalkThroughActivity::class.java)
        lap("launched")
        val pager = walk.findViewById<ViewPager>(R.id.onBoardingViewPager)

        val t0 = System.currentTimeMillis(); Screens.until { pager.adapter?.count == 4 }; System.out.println("DBG took " + (System.currentTimeMillis() - t0))
        System.out.println("DBG " + pager.adapter + " " + Screens.texts(walk) + " " + org.robolectric.shadows.ShadowDialog.getShownDialogs().map { it.findViewById<android.widget.TextView?>(R.id.tvMessage)?.text })
        assertTrue(Screens.until { pager.adapter?.count == 4 })
        assertTrue("Skip the queue" in Screens.texts(walk))
        assertEquals(View.GONE, walk.findViewById<Button>(R.id.btnGetStarted).visibility)
        repeat(3) { walk.findViewById<ImageButton>(R.id.btnNext).performClick(); Screens.idle() }
        assertEquals(3, pager.currentItem)
        assertTrue("Keep your documents" in Screens.texts(walk))
        assertEquals(View.GONE, walk.findViewById<View>(R.id.tvSkip).visibility)

        lap("paged")
        walk.findViewById<Button>(R.id.btnGetStarted).performClick()
        Screens.await(SignInUserActivity::class.java)
        assertTrue(walk.isFinishing)
        assertTrue(pref.getBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", false))

        lap("signin")
        Screens.launch(SplashActivity::class.java); lap("splash")
        Screens.await(SignInUserActivity::class.java); lap("end")
    }
}
