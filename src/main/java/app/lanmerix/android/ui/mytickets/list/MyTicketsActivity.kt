/*
 * Shows the user's live tickets in a horizontal pager with a dot indicator, and under it a second
 * pager of advertisement banners for whichever ticket is on screen. The injected presenter loads
 * tickets and answers through the view callbacks. showTicketList builds the adapters and wires
 * their callbacks, then asks for a refresh. onRefreshingTickets swaps in the new list and
 * schedules another poll every 7000 ms until some ticket is being served. Hold and cancel go
 * through presenter.updateTicketStatus and come back through onUpdateTicketList or
 * onSuccessDelete. selectedTicketData and videoPlayer are shared by the adapter and page-change
 * callbacks, so the ad pager knows which banners and which player to control.
 */
package app.lanmerix.android.ui.mytickets.list

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.TicketData
import app.lanmerix.android.business.data.request.TicketStatusUpdate
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.bookservice.BookServiceActivity
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import app.lanmerix.android.util.openLink
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.android.synthetic.main.activity_my_tickets.*
import javax.inject.Inject

class MyTicketsActivity : BaseActivity(), MyTicketsView {

    @Inject
    lateinit var presenter: MyTicketsPresenter
    /**
     * Assigned only in showTicketList; onUpdateTicketList, onSuccessDelete and onRefreshingTickets
     * read it, so they need showTicketList to have run first.
     */
    lateinit var pagerAdapter: MyTicketsListAdapter
    lateinit var advertisementListAdapter: MyAdvertisementListAdapter
    /**
     * Vertical offset of nestedScrollView, taken at the end of showTicketList and restored after
     * the ad pager is rebuilt or the list is refreshed.
     */
    var scrollPosition = 0
    /**
     * Last player handed back by the advertisement adapter's onVideoPlayed; ticket page changes,
     * ad page changes and onPause set its playWhenReady.
     */
    var videoPlayer: ExoPlayer? = null
    /**
     * Bound to the main looper so the delayed poll runs on the UI thread;
     * removeCallbacksAndMessages(null) drops every pending poll at once.
     */
    var dashboardHandler = Handler(Looper.getMainLooper())
    /**
     * The ticket whose banners the ad pager currently shows; the ad page callback reads its
     * bannerLists to choose play or pause.
     */
    var selectedTicketData = TicketData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_tickets)
        // Injection must come before attachView, since presenter is a lateinit field filled by the
        // component.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            ActivitiesManager.goTOAnotherActivityAndFinish(this@MyTicketsActivity, UserLandingActivity::class.java)
        }

        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.my_tickets)

        // The only call with isFirstTime = true; the presenter's reply is expected to arrive in
        // showTicketList or showEmptyList.
        presenter.getLiveTickets(isRefreshing = false, isFirstTime = true)
    }

    /**
     * With no tickets there is nothing to show, so the screen is replaced by the landing screen.
     */
    override fun showEmptyList() {
        ActivitiesManager.goTOAnotherActivityAndFinish(this@MyTicketsActivity, UserLandingActivity::class.java)
    }

    /**
     * Back does not pop the stack; it always opens the landing screen and finishes this one.
     */
    override fun onBackPressed() {
        ActivitiesManager.goTOAnotherActivityAndFinish(this@MyTicketsActivity, UserLandingActivity::class.java)
    }

    override fun showTicketList(ticketList: ArrayList<TicketData>, isRefreshing: Boolean) {

        // A new adapter is built on every call, replacing the previous one and its callbacks.
        pagerAdapter = MyTicketsListAdapter(this@MyTicketsActivity, ticketList, isRefreshing)
        myTicketsViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        myTicketsViewPager.adapter = pagerAdapter
        // Tapping a ticket opens the booking screen with the ticket's parentGuid and the history
        // flag set.
        pagerAdapter.onItemClick = {
            val bundle = Bundle()
            bundle.putString("KEY_TOKEN_GUID", it.parentGuid)
            bundle.putBoolean("KEY_IS_FROM_HISTORY", true)
            ActivitiesManager.goTOAnotherActivityWithBundle(this@MyTicketsActivity, BookServiceActivity::class.java, bundle)
        }

        // Toggles the hold state: 1 puts the ticket on hold, 0 releases it
        pagerAdapter.onItemHold = { data, pos ->
            val updateStatusRequest = TicketStatusUpdate(if (!data.isHold) 1 else 0, data.parentGuid)
            presenter.updateTicketStatus(updateStatusRequest, position = pos, isDelete = false)
        }

        // Status 2 cancels the ticket after confirmation
        pagerAdapter.onItemCancel = { data, pos ->
            val updateStatusRequest = TicketStatusUpdate(2, data.parentGuid)
            showCancelTicket(updateStatusRequest, pos)
        }

        pagerAdapter.hideAdd = {
            makeGone(myAdvertisementViewPager)
        }

        // The scroll restore is posted so it runs after the pager has been laid out again.
        pagerAdapter.showAdPager = { data, isFirst ->
            nestedScrollView.post {
                nestedScrollView.scrollTo(0, scrollPosition)
            }
            selectedTicketData = data
            if (!data.bannerLists.isNullOrEmpty()) {
                makeVisible(myAdvertisementViewPager)
                advertisementListAdapter = MyAdvertisementListAdapter(this@MyTicketsActivity, data)
                myAdvertisementViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                myAdvertisementViewPager.adapter = advertisementListAdapter
                advertisementListAdapter.onVideoPlayed = {
                    videoPlayer = it
                }
                advertisementListAdapter.onItemClick = {
                    if (!it.bannerRedirectionURL.isNullOrEmpty()) {
                        openLink(it.bannerRedirectionURL, this@MyTicketsActivity)
                        Log.e("Link Url>>", it.bannerRedirectionURL)
                    } else Log.e("Link Url>>", "null")
                }
            } else {
                makeGone(myAdvertisementViewPager)
            }
        }

        dotsIndicator.setViewPager2(myTicketsViewPager)

        // Picks play or pause from the banner at the selected page; for example, with banners
        // [image, video], selecting page 1 sets playWhenReady true and page 0 sets it false.
        myAdvertisementViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (videoPlayer != null) {
                    if (selectedTicketData.bannerLists.isNullOrEmpty() || selectedTicketData.bannerLists!![position].isImage) {
                        videoPlayer!!.playWhenReady = false
                    } else {
                        videoPlayer!!.playWhenReady = true
                    }
                }
            }
        })

        // On a new ticket page the current video is paused first, then the ad pager is rebuilt for
        // that ticket in the same way as showAdPager.
        myTicketsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (videoPlayer != null) {
                    videoPlayer!!.playWhenReady = false
                }
                // The advertisement pager callback reads the banners of the ticket now shown.
                selectedTicketData = ticketList[position]
                if (!ticketList[position].bannerLists.isNullOrEmpty()) {
                    makeVisible(myAdvertisementViewPager)
                    advertisementListAdapter = MyAdvertisementListAdapter(this@MyTicketsActivity, ticketList[position])
                    myAdvertisementViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    myAdvertisementViewPager.adapter = advertisementListAdapter
                    advertisementListAdapter.onVideoPlayed = {
                        videoPlayer = it
                    }
                    advertisementListAdapter.onItemClick = {
                        if (!it.bannerRedirectionURL.isNullOrEmpty()) {
                            openLink(it.bannerRedirectionURL, this@MyTicketsActivity)
                            Log.e("Link Url>>", it.bannerRedirectionURL)
                        } else Log.e("Link Url>>", "null")
                    }
                } else {
                    makeGone(myAdvertisementViewPager)
                }
            }
        })

        // Taken after the callbacks are wired; this saved offset is what later restores scroll to.
        scrollPosition = nestedScrollView.scrollY

        // This refresh leads to onRefreshingTickets, which starts the polling loop.
        presenter.getLiveTickets(isRefreshing = true, isFirstTime = false)
    }

      /**
       * Replaces the ticket at position; showMessage adds the popup saying a ticket held for 10
       * minutes expires.
       */
      override fun onUpdateTicketList(ticketData: TicketData, position: Int, showMessage: Boolean) {
        pagerAdapter.updateItemAt(ticketData, position)
        if (showMessage) {
            showPop(getString(R.string.if_ticket_is_kept_on_hold_for_10_minutes_it_will_automatically_expire))
        }
    }

    /**
     * Removes the cancelled ticket from the pager after the presenter confirms the delete.
     */
    override fun onSuccessDelete(ticketData: TicketData, position: Int) {
        pagerAdapter.deleteItemAt(ticketData, position)
    }

    override fun onRefreshingTickets(ticketList: ArrayList<TicketData>) {
            pagerAdapter.updateList(ticketList)
            nestedScrollView.post {
               nestedScrollView.scrollTo(0, scrollPosition)
            }
            // If any ticket is being served, the turn screen opens and pending polls are cleared,
            // so polling stops here.
            val isServing = ticketList.any { it.isServingNow }
            if (isServing) {
                Log.e("Serving", "sekjho")
                ActivitiesManager.goTOAnotherActivityWithBundle(this@MyTicketsActivity,
                    MyTurnActivity::class.java, Bundle())
                dashboardHandler.removeCallbacksAndMessages(null)

            } else {
                Log.e("Serving", "false")
                // Keep polling until one of the tickets is being served
                dashboardHandler.postDelayed({
                    presenter.getLiveTickets(isRefreshing = true, isFirstTime = false)
                }, 7000)
            }
    }

    /**
     * Confirmation dialog for cancelling; only Yes sends the request, with isDelete = true, and No
     * just dismisses.
     */
    private fun showCancelTicket(updateStatusRequest: TicketStatusUpdate, position: Int) {
        val dialog = Dialog(this, 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dims the screen behind the dialog to 40%, while the dialog's own background stays
        // transparent.
        dialog.window!!.attributes.dimAmount = 0.4f
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialogue_delete_ticket)
        dialog.findViewById<Button>(R.id.btnNo).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnYes).setOnClickListener {
            dialog.dismiss()
            presenter.updateTicketStatus(updateStatusRequest, position, true)
        }
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Stops the advert video from playing while the screen is in the background.
        videoPlayer?.playWhenReady = false
        // Clears the poll loop; onResume starts loading again through getLiveTickets.
        dashboardHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the tickets, with isRefreshing and isFirstTime both false.
        presenter.getLiveTickets(false, false)
    }

    override fun onStop() {
        super.onStop()
        // Clears pending polls again once the screen is no longer visible.
        dashboardHandler.removeCallbacksAndMessages(null)
    }
}
