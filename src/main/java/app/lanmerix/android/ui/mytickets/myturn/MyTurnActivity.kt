/*
 * Shows the ticket now being served for the user, then waits for it to finish. On create it
 * attaches the presenter and asks for the serving token. When the details arrive, it fills the
 * screen, plays the default notification sound, wires the buttons and starts a 7000 ms poll of the
 * finish status. Every poll runs through dashboardHandler. Status 2 opens feedback and status 3
 * returns to the landing screen, each closing this screen. Each reply and retry path clears the
 * handler's pending callbacks before it posts another poll.
 */
package app.lanmerix.android.ui.mytickets.myturn

import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.FinishTokenResponse
import app.lanmerix.android.business.data.response.ServingTokenResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.bookservice.BookServiceActivity
import app.lanmerix.android.ui.feedback.FeedbackActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.setCurrentTime
import javax.inject.Inject

class MyTurnActivity : BaseActivity(), MyTurnView {

    @Inject
    lateinit var presenter: MyTurnPresenter
    /**
     * This field is set only when the details arrive. The button listeners, the polls and onRetry
     * all read it, and they can only start from that point.
     */
    lateinit var servingTokenData: ServingTokenResponse.ServingTokenData

    /**
     * It is bound to the main looper, so each posted poll calls the presenter on the UI thread.
     */
    var dashboardHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_turn)
        Sera.appComponent.inject(this)
        // The view must be attached before the request, or the reply would find no view to update.
        presenter.attachView(this)
        initViews()
        presenter.getServingToken()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener { _ -> finish() }
    }

    override fun displayCurrentTokenDetails(servingTokenData: ServingTokenResponse.ServingTokenData) {
        this@MyTurnActivity.servingTokenData = servingTokenData
        findViewById<ImageView>(R.id.imgDepartment).loadImg(servingTokenData.companyUrl)
        setCurrentTime(findViewById<TextView>(R.id.tvTime), findViewById(R.id.clock),"MMM dd, yyyy ")
        findViewById<TextView>(R.id.tvTicketNumber).text = servingTokenData.ticketNumber
        findViewById<TextView>(R.id.tvCounterNumber).text = servingTokenData.counterName
        findViewById<TextView>(R.id.tvDepartmentName).text = servingTokenData.companyName
        // If the ringtone fails, the error is only printed, so the listeners and the first poll
        // below are still set.
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(applicationContext, notification)
            r.play()
        } catch (e: Exception) { e.printStackTrace() }
        // Done sends the same finish request as the poll. Its reply also goes through
        // onSuccessFinishToken, so a status 1 answer restarts the 7000 ms timer.
        findViewById<Button>(R.id.btnDone).setOnClickListener { presenter.finishToken(servingTokenData.ticketGuid) }
        findViewById<Button>(R.id.btnUpload).setOnClickListener {
            val bundle = Bundle()
            // The ticket guid and a history flag are passed under these keys to the booking
            // screen.
            bundle.putString("KEY_TOKEN_GUID", this@MyTurnActivity.servingTokenData.ticketGuid)
            bundle.putBoolean("KEY_IS_FROM_HISTORY", true)
            ActivitiesManager.goTOAnotherActivityWithBundle(this@MyTurnActivity, BookServiceActivity::class.java, bundle)
        }
        // The first poll runs 7000 ms after the details are shown. Each status 1 reply, or failed
        // poll, schedules the next one.
        dashboardHandler.postDelayed({ presenter.finishToken(servingTokenData.ticketGuid) }, 7000)
    }

    override fun onSuccessFinishToken(finishTokenResponse: FinishTokenResponse, tokenId: String) {
        // Any other status value matches no branch, so nothing is posted and polling stops while
        // the screen stays open.
        when (finishTokenResponse.isFinishedStatus) {
            // Token not finished yet: poll again later, in place of any poll still pending, and not
            // once the screen is closing
            1 -> {
                dashboardHandler.removeCallbacksAndMessages(null)
                if (!isFinishing) dashboardHandler.postDelayed({ presenter.finishToken(servingTokenData.ticketGuid) }, 7000)
            }
            2 -> {
                // Pending polls are cleared before leaving, so none fires while the screen
                // finishes.
                dashboardHandler.removeCallbacksAndMessages(null)
                val bundle = Bundle()
                // The whole serving-token object is passed to the feedback screen as a
                // Serializable.
                bundle.putSerializable("KEY_TOKEN_DATA", servingTokenData)
                ActivitiesManager.goTOAnotherActivityWithBundleAndFinish(this, FeedbackActivity::class.java, bundle)
            }
            3 -> {
                dashboardHandler.removeCallbacksAndMessages(null)
                ActivitiesManager.goTOAnotherActivityAndFinish(this, UserLandingActivity::class.java)
            }
        }
    }

    /**
     * After a failed poll, polls again later, as after a status 1 reply.
     */
    override fun onRetry() {
        dashboardHandler.removeCallbacksAndMessages(null)
        if (!isFinishing) dashboardHandler.postDelayed({ presenter.finishToken(servingTokenData.ticketGuid) }, 7000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A poll still pending would keep polling for, and holding, the closed screen.
        dashboardHandler.removeCallbacksAndMessages(null)
    }
}
