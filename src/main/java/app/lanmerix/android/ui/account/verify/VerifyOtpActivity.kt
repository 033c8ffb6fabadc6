/*
 * Collects a four-digit one-time code in four single-character fields and sends it, with stored
 * device identifiers, through the injected presenter. It also lets the user ask for a new code
 * after a countdown runs out. The code can come from typing, from the SMS confirmation view, or
 * from the clipboard. Each route ends by writing one character into each field. GenericTextWatcher
 * and the key listeners move focus between the fields. The presenter reports back through
 * onSuccessVerification, which closes the screen with RESULT_OK, or through onSuccessOtp, which
 * clears the fields and restarts the countdown.
 */
package app.lanmerix.android.ui.account.verify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.setTextValue
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import kotlinx.android.synthetic.main.activity_verify_otp.*
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class VerifyOtpActivity : BaseActivity(), VerifyOtpView {

    @Inject
    lateinit var presenter: VerifyOtpPresenter

    /**
     * Gates the resend button. It is false while a countdown runs, becomes true in onFinish, and
     * is reset by onSuccessOtp.
     */
    private var isCountDownFinished = false

    /**
     * Filled from the launching intent in initViews. It later carries the entered code, the device
     * fields and the current otpDetailId to the presenter.
     */
    lateinit var requestData: UserData

    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp)
        // Injection must come before attachView, because reading the lateinit presenter earlier
        // throws.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The non-null cast throws if the intent has no UserData under this key, so the launching
        // screen must always supply it.
        requestData = intent.getSerializableExtra("KEY_REGISTER_DATA") as UserData
        val expirySeconds: Int = (requestData.millisecondsForExpiry / 1000).toFloat().roundToInt()

        reverseTimer(expirySeconds, tvCountDown)

        tvSignInDesc.text = getString(R.string.otp_desc_string, requestData.mobileNumber)

        etOTP1.addTextChangedListener(GenericTextWatcher(etOTP1))
        etOTP2.addTextChangedListener(GenericTextWatcher(etOTP2))
        etOTP3.addTextChangedListener(GenericTextWatcher(etOTP3))
        etOTP4.addTextChangedListener(GenericTextWatcher(etOTP4))
        btnBack.setOnClickListener { finish() }
        btnResendOTP.setOnClickListener {
            // Clicks during the countdown are ignored. The id sent is the one for the current
            // code, which onSuccessOtp replaces after each resend.
            if (isCountDownFinished)
                presenter.resendOTP(requestData.otpDetailId)
        }
        btnVerify.setOnClickListener {
            if (verifyData()) {
                // The fields are joined in order, so "1", "2", "3", "4" gives "1234".
                requestData.otp =
                    etOTP1.getStringValue() + etOTP2.getStringValue() + etOTP3.getStringValue() + etOTP4.getStringValue()
                // The !! makes a missing stored value throw here instead of sending null to the
                // presenter.
                requestData.deviceId = Sera.appContext.getAppPref().getString("PREF_DEVICE_ID")!!
                requestData.deviceToken = Sera.appContext.getAppPref().getString("PREF_PUSH_KEY")!!
                presenter.verifyOtp(requestData)
            } else {
                showPop(getString(R.string.enter_otp_code))
            }
        }

        // Characters are copied only once the view reports a complete code. Indexing 0 to 3
        // assumes a complete code has at least four characters.
        sms_code_view.setOnChangeListener { newCode, isComplete ->
            if (isComplete) {
                etOTP1.setTextValue(newCode[0].toString())
                etOTP2.setTextValue(newCode[1].toString())
                etOTP3.setTextValue(newCode[2].toString())
                etOTP4.setTextValue(newCode[3].toString())
            }
        }

        sms_code_view.startListeningForIncomingMessages()

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Removed again in onDestroy, so a closed screen is no longer written to.
        clipListener = ClipboardManager.OnPrimaryClipChangedListener {
            // a copied 4-character code is spread over the four fields
            val code = clipboard.primaryClip?.getItemAt(0)?.text ?: return@OnPrimaryClipChangedListener
            if (code.length == 4) {
                etOTP1.setTextValue(code[0].toString())
                etOTP2.setTextValue(code[1].toString())
                etOTP3.setTextValue(code[2].toString())
                etOTP4.setTextValue(code[3].toString())
            }

        }
        clipboard.addPrimaryClipChangedListener(clipListener)

        // Returning false passes the key on to the field's normal handling, so the deletion still
        // happens. Focus moves back only when backspace is released on a field that is already
        // empty.
        etOTP2.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && v == etOTP2) {
                //this is for backspace
                if (event.action == KeyEvent.ACTION_UP) {
                    if (etOTP2.getStringValue().isEmpty()) {
                        etOTP1.requestFocus()
                    }
                }
            }
            false
        })
        etOTP3.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && v == etOTP3) {
                //this is for backspace
                if (event.action == KeyEvent.ACTION_UP) {
                    if (etOTP3.getStringValue().isEmpty()) {
                        etOTP2.requestFocus()
                    }
                }
            }
            false
        })

        etOTP4.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && v == etOTP4) {
                //this is for backspace
                if (event.action == KeyEvent.ACTION_UP) {
                    if (etOTP4.getStringValue().isEmpty()) {
                        etOTP3.requestFocus()
                    }
                }
            }
            false
        })
    }

    /**
     * One instance is attached per field and branches on that field's id. Setting text on another
     * field from here fires that field's own watcher, so focus changes can chain.
     */
    inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            Log.e("afterTextChanged", s.toString())
            val text = s.toString()
            when (view.id) {
                R.id.etOTP1 -> {
                    // A four-character paste into the first field is spread over all four. Writing
                    // a single character back into etOTP1 re-enters this watcher with length 1,
                    // which then moves focus to etOTP2.
                    if (text.length == 4) {
                        etOTP1.setTextValue(s!![0].toString())
                        etOTP2.setTextValue(s[1].toString())
                        etOTP3.setTextValue(s[2].toString())
                        etOTP4.setTextValue(s[3].toString())
                    } else if (text.length == 1)
                        etOTP2.requestFocus()
                }
                // A typed digit moves focus forward. A cleared field moves focus back one place.
                R.id.etOTP2 -> if (text.length == 1)
                    etOTP3.requestFocus() else if (text.isEmpty())
                    etOTP1.requestFocus()
                R.id.etOTP3 -> if (text.length == 1)
                    etOTP4.requestFocus() else if (text.isEmpty())
                    etOTP2.requestFocus()
                // The last field has no forward move; it only steps back when emptied.
                R.id.etOTP4 ->
                    if (text.isEmpty())
                        etOTP3.requestFocus()

            }
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int,
            count: Int, after: Int
        ) {
            Log.e("onTextChanged", s.toString())
            when (view.id) {
                // Keeps the cursor at the end of the field, so new input appends to the existing
                // text.
                R.id.etOTP1 -> etOTP1.setSelection(etOTP1.text.length)
                R.id.etOTP2 -> etOTP2.setSelection(etOTP2.text.length)
                R.id.etOTP3 -> etOTP3.setSelection(etOTP3.text.length)
                R.id.etOTP4 -> etOTP4.setSelection(etOTP4.text.length)
            }
        }

        override fun onTextChanged(
            s: CharSequence?, start: Int,
            before: Int, count: Int
        ) {

            // Performs the same four-character split and forward move for the first field while
            // the change is still in progress.
            if (view.id == R.id.etOTP1) {
                if (s.toString().length == 4) {
                    etOTP1.setTextValue(s!![0].toString())
                    etOTP2.setTextValue(s[1].toString())
                    etOTP3.setTextValue(s[2].toString())
                    etOTP4.setTextValue(s[3].toString())
                } else if (s.toString().length == 1)
                    etOTP2.requestFocus()
            }

        }

    }

    /**
     * Each call stores a new timer in countDownTimer, which onDestroy cancels.
     */
    private fun reverseTimer(Seconds: Int, tv: TextView) {

        // The extra 1000 ms keeps the first tick on the full count, because the tick value is
        // floored. For 60 seconds the timer runs 61000 ms, the first tick arrives just under 61000
        // and shows "01:00".
        // Kept so that onDestroy can cancel it.
        countDownTimer = object : CountDownTimer((Seconds * 1000 + 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Whole seconds left. For example, 754321 ms gives 754 s, which is 12 minutes and
                // 34 seconds and shows as "12:34".
                val sedconds = (millisUntilFinished / 1000).toInt()
                val minutes = sedconds / 60
                val seconds = sedconds % 60

                // A fixed US locale keeps the digits in ASCII whatever the device language.
                tv.text = "${String.format(Locale("en","US"),"%02d", minutes)}:${String.format(Locale("en","US"),"%02d", seconds)}"

            }

            // This is the only place that opens resend: it sets the flag and gives the button the
            // accent colour.
            override fun onFinish() {
                tv.text = "00:00"
                isCountDownFinished = true
                btnResendOTP.setTextColor(getColor(R.color.colorAccent))
            }
        }.start()

    }

    /**
     * Checks only that each field holds some text, looking each one up by id. The first empty
     * field returns false.
     */
    private fun verifyData(): Boolean {
        for (id in arrayOf(R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4)) {
            if (findViewById<EditText>(id).getStringValue().isEmpty())
                return false
        }
        return true
    }

    override fun onDestroy() {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(clipListener)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onSuccessVerification(signupResponse: SignupResponse) {
        // Stores the returned account in the LoggedUser singleton before the caller receives
        // RESULT_OK.
        LoggedUser.getInstance().account = signupResponse.userData
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Starts a fresh code cycle. It locks resend again and keeps the new otpDetailId for the next
     * verify or resend. It then clears the fields, focuses the first one, and starts a countdown
     * from the new expiry.
     */
    override fun onSuccessOtp(signupResponse: SignupResponse) {
        isCountDownFinished = false
        btnResendOTP.setTextColor(getColor(R.color.textColorGreyLight))
        requestData.otpDetailId = signupResponse.userData.otpDetailId
        etOTP1.setTextValue("")
        etOTP2.setTextValue("")
        etOTP3.setTextValue("")
        etOTP4.setTextValue("")
        etOTP1.requestFocus()
        reverseTimer(
            (signupResponse.userData.millisecondsForExpiry / 1000).toFloat().roundToInt(),
            tvCountDown
        )
    }
}
