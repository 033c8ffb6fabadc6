/*
 * Runs the onboarding pager. onCreate injects and attaches the presenter, wires the buttons and
 * asks the presenter for pages, which come back through showWalkThroughData. That callback builds
 * the adapter, sets the zoom transformer and adds a page listener that toggles Previous, Next,
 * Skip and Get Started by page index. Skip and Get Started both store a walk-through flag and open
 * sign-in, and onDestroy disposes the presenter's pending request.
 */
package app.lanmerix.android.ui.walkthrough

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.WalkThroughAPIResponse
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import java.util.ArrayList
import javax.inject.Inject

/**
 * Walk through activity
 *
 * Displays walk through screens
 */
class WalkThroughActivity : BaseActivity(), WalkThroughView, View.OnClickListener {

    private var viewPager: ViewPager2? = null

    @Inject
    lateinit var presenter: WalkThroughPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_walkthrough)
        // Initialize component
        Sera.appComponent.inject(this)
        // presenter is lateinit, so this call only works after the inject line above has filled
        // it.
        presenter.attachView(this)
        // Previous and Get Started start hidden to match the page 0 state, because the page
        // listener is only added once data arrives.
        findViewById<ImageButton>(R.id.btnPrevious).makeGone()
        findViewById<Button>(R.id.btnGetStarted).makeGone()
        // Initialize click listener
        findViewById<ImageButton>(R.id.btnPrevious).setOnClickListener(this)
        findViewById<Button>(R.id.btnGetStarted).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSkip).setOnClickListener(this)
        findViewById<ImageButton>(R.id.btnNext).setOnClickListener(this)
        // Pages load asynchronously, so there is no adapter until showWalkThroughData runs; this
        // is why the Next handler checks walkThroughAdapter first.
        presenter.getWalkThroughPages()
    }

    /**
     * Identifies the clicked view by comparing it with a fresh lookup of each id.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageButton>(R.id.btnPrevious)) {
            // Moves back one page with smooth scrolling; Previous is hidden on page 0.
            findViewById<ViewPager>(R.id.onBoardingViewPager)!!.setCurrentItem(
                findViewById<ViewPager>(R.id.onBoardingViewPager)!!.currentItem - 1,
                true
            )
        } else if (v == findViewById<ImageButton>(R.id.btnNext)) {
            // Advance viewpager for next position
            if (::walkThroughAdapter.isInitialized && findViewById<ViewPager>(R.id.onBoardingViewPager)!!.currentItem < walkThroughAdapter.count - 1) {
                // Guarded so Next does nothing before the pages have loaded, or on the last page;
                // with 4 pages the last index is count - 1 = 3.
                findViewById<ViewPager>(R.id.onBoardingViewPager)!!.setCurrentItem(
                    findViewById<ViewPager>(R.id.onBoardingViewPager)!!.currentItem + 1,
                    true
                )
            }
        } else if (v == findViewById<Button>(R.id.btnGetStarted)) {
            openNextPage()
        } else if (v == findViewById<TextView>(R.id.tvSkip)) {
            openNextPage()
        }
    }

    /**
     * Updates preferences that walk through page has been viewed and open next activity.
     */
    private fun openNextPage() {
        // The flag is written before navigating away, and it is set to true whether the user
        // finished the pages or skipped them.
        Sera.getInstance().appPref.saveBoolean(
            "PREF_KEY_WALK_THROUGH_SKIPPED",
            true
        )
        ActivitiesManager.goTOAnotherActivityAndFinish(this, SignInUserActivity::class.java)
    }

    /**
     * Assigned only in showWalkThroughData; onClick checks isInitialized before reading it.
     */
    lateinit var walkThroughAdapter: WalkThroughAdapter
    override fun showWalkThroughData(contentData: ArrayList<WalkThroughAPIResponse.WalkThroughData>) {
        walkThroughAdapter = WalkThroughAdapter(this, contentData)
        findViewById<ViewPager>(R.id.onBoardingViewPager).adapter = walkThroughAdapter
        // The true argument draws pages in reverse order, and ZoomOutPageTransformer shrinks and
        // fades each page as it moves away from the centre.
        findViewById<ViewPager>(R.id.onBoardingViewPager).setPageTransformer(
            true,
            ZoomOutPageTransformer()
        )

        findViewById<ViewPager>(R.id.onBoardingViewPager)!!.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Buttons follow the page index: page 0 hides Previous, pages 1 and 2 show Previous,
            // Next and Skip, and page 3 swaps Next and Skip for Get Started. Any other index
            // matches no branch and leaves the buttons as they were.
            override fun onPageSelected(position: Int) {
                Log.e("Position>>>>", position.toString())
                when (position) {
                    0 -> {
                        findViewById<ImageButton>(R.id.btnPrevious).makeGone()
                        findViewById<ImageButton>(R.id.btnNext).makeVisible()
                        findViewById<TextView>(R.id.tvSkip).makeVisible()
                        findViewById<Button>(R.id.btnGetStarted).makeGone()
                    }
                    1 -> {
                        findViewById<ImageButton>(R.id.btnPrevious).makeVisible()
                        findViewById<ImageButton>(R.id.btnNext).makeVisible()
                        findViewById<TextView>(R.id.tvSkip).makeVisible()
                        findViewById<Button>(R.id.btnGetStarted).makeGone()
                    }
                    2 -> {
                        findViewById<ImageButton>(R.id.btnPrevious).makeVisible()
                        findViewById<ImageButton>(R.id.btnNext).makeVisible()
                        findViewById<TextView>(R.id.tvSkip).makeVisible()
                        findViewById<Button>(R.id.btnGetStarted).makeGone()
                    }
                    3 -> {
                        findViewById<ImageButton>(R.id.btnPrevious).makeVisible()
                        findViewById<ImageButton>(R.id.btnNext).makeGone()
                        findViewById<TextView>(R.id.tvSkip).makeGone()
                        findViewById<Button>(R.id.btnGetStarted).makeVisible()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The presenter's request is disposed before the activity is torn down, so a reply arriving
     * later is not delivered to this screen.
     */
    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }
}
