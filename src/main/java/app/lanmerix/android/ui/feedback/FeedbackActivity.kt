/*
 * Shows a feedback screen for a serving token passed in the intent, lets the user pick one of
 * three ratings, and sends that rating with the typed notes through the injected presenter.
 * onCreate must inflate the layout and run injection before initViews, because initViews looks up
 * views, reads the token data and wires handlers that call the presenter. Each rating tap repaints
 * the three frames so only the chosen one has the round background, and stores the matching code
 * in selectedMode: Great is 2, Okay is 1 and Bad is 0. Send does nothing until a rating is chosen,
 * and a successful submission returns the user to the landing screen.
 */
package app.lanmerix.android.ui.feedback

import android.os.Bundle
import android.widget.Button
import android.widget.DigitalClock
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.business.data.request.FeedbackRequest
import app.lanmerix.android.business.data.response.ServingTokenResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.setCurrentTime

import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class FeedbackActivity : BaseActivity(), FeedbackView {

    @Inject
    lateinit var presenter: FeedbackPresenter
    /**
     * A value of -1 means no rating has been picked yet; the Send handler checks for it, so
     * tapping Send before choosing a rating is ignored without any message.
     */
    var selectedMode: Int = -1
    /**
     * Assigned from the intent extra in initViews, so reading it before initViews runs throws
     * because the property is lateinit.
     */
    lateinit var  servingTokenData:ServingTokenResponse.ServingTokenData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // Injection has to come before attachView, since presenter is a lateinit field that only
        // the component fills in.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {

        // The cast throws if the extra is missing or of another type, so the caller must put a
        // ServingTokenData under this key.
        servingTokenData=intent.getSerializableExtra("KEY_TOKEN_DATA") as ServingTokenResponse.ServingTokenData

        val imgDepartment = findViewById<ImageView>(R.id.imgDepartment)
        loadImg(imgDepartment,servingTokenData.companyUrl)

        //Hospital/Department Name
        val tvDepartmentName=findViewById<TextView>(R.id.tvDepartmentName)
        tvDepartmentName.text=servingTokenData.companyName

        //Date Time
        val tvTime=findViewById<TextView>(R.id.tvTime)
        val clock=findViewById<DigitalClock>(R.id.clock)
         var dateFormat="MMM dd, yyyy "
            setCurrentTime(tvTime,clock,dateFormat);

        //Toolbar back and send
        val btnToolbarBack=findViewById<ImageButton>(R.id.btnToolbarBack)
        btnToolbarBack.setOnClickListener {
           // Toolbar back opens the landing screen and finishes this one, instead of returning to
           // whatever screen started the feedback.
           ActivitiesManager.goTOAnotherActivityAndFinish(this,UserLandingActivity::class.java)

        }
        val btnSend=findViewById<Button>(R.id.btnSend)
        btnSend.setOnClickListener {
            if(selectedMode!=-1) {
                // The notes field is read only when Send is tapped, so the request carries the
                // text as it stands at that moment.
                val etNotes = findViewById<TextInputEditText>(R.id.etNotes)
                val notes = etNotes.getStringValue()

                // The request combines the notes, the rating code and the ticketGuid of the token
                // received in the intent.
                presenter.submitFeedback(
                    FeedbackRequest(
                        notes, selectedMode, servingTokenData.ticketGuid
                    )
                )

            }
        }
        //Great
        findViewById<LinearLayout>(R.id.llGreat).setOnClickListener {
            // All three backgrounds are reset on every tap, so switching from one rating to
            // another clears the old highlight and leaves exactly one frame marked.
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=2
        }
        findViewById<LinearLayout>(R.id.llOkay).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=1
        }
        findViewById<LinearLayout>(R.id.llBad).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(R.drawable.bg_round_button)
            selectedMode=0
        }

        // The frame, its image button and its label get the same handler as the row, because a
        // clickable child such as an ImageButton takes the tap itself instead of passing it to the
        // row.
        findViewById<FrameLayout>(R.id.frameGreat).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=2
        }
        findViewById<ImageButton>(R.id.btnGreat).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=2
        }
        findViewById<TextView>(R.id.tvGreat).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=2
        }
//Okay
        findViewById<FrameLayout>(R.id.frameOkay).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=1
        }
        findViewById<ImageButton>(R.id.btnOkay).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=1
        }
        findViewById<TextView>(R.id.tvOkay).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(R.drawable.bg_round_button)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(android.R.color.transparent)
            selectedMode=1
        }
   // Bad
        findViewById<FrameLayout>(R.id.frameBad).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(R.drawable.bg_round_button)
            selectedMode=0
        }
        findViewById<ImageButton>(R.id.btnBad).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(R.drawable.bg_round_button)
            selectedMode=0
        }
        findViewById<TextView>(R.id.tvBad).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameGreat).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameOkay).background=getDrawable(android.R.color.transparent)
            findViewById<FrameLayout>(R.id.frameBad).background=getDrawable(R.drawable.bg_round_button)
            selectedMode=0
        }

    }

    /**
     * The response content is not used here; a failed submission never reaches this method,
     * because the presenter shows its message in a popup instead.
     */
    override fun onSuccessSubmission(baseResponse: BaseResponse) {
        ActivitiesManager.goTOAnotherActivityAndFinish(this,UserLandingActivity::class.java)
    }
    /**
     * The default back handling runs first, then the landing screen is started and this activity
     * finished, the same destination as the toolbar back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivitiesManager.goTOAnotherActivityAndFinish(this,UserLandingActivity::class.java)
    }
}
