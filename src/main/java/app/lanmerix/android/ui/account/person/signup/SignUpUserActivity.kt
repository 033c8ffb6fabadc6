/*
 * Runs the user sign-up screen: it checks the mobile number and the terms switch, then passes a
 * SignUpRequest to SignUpUserPresenter, which reports back through the SignUpUserView callbacks. A
 * successful registration opens VerifyOtpActivity through resultLauncher, and when that screen
 * returns RESULT_OK this one also returns RESULT_OK and closes. The guest path skips verification:
 * it stores the returned user in LoggedUser and finishes with RESULT_OK.
 */
package app.lanmerix.android.ui.account.person.signup

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.enumdata.InfoTypes
import app.lanmerix.android.business.data.request.SignUpRequest
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.general.info.InfoActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.setErrorTextToView
import app.lanmerix.android.util.validateKuwaitPhoneNumberWith8
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class SignUpUserActivity : BaseActivity(), SignUpUserView {

    @Inject
    lateinit var presenter: SignUpUserPresenter

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * the Activity Result API requires; registering later, for example in a click handler, would
     * throw.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // Passes the verification success on to whoever started this screen.
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_sign_up)
        // Must run before attachView, because presenter is lateinit and reading it before
        // injection throws.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvTerms).paintFlags =
            findViewById<TextView>(R.id.tvTerms).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        findViewById<Button>(R.id.btnSignUp).setOnClickListener {
            if (validateData()) {
                // The terms switch is checked only after the number passes, so an invalid number
                // shows a field error rather than the terms popup.
                if (findViewById<Switch>(R.id.rbTerms).isChecked) {
                    val requestData = SignUpRequest(
                        mobileNumber = findViewById<TextInputEditText>(R.id.etMobileNumber).getStringValue(),
                        isSeniorCitizen = findViewById<Switch>(R.id.rbSeniorCitizen).isChecked,
                        isSpeciallyAbled = findViewById<Switch>(R.id.rbHandicapped).isChecked
                    )
                    presenter.registerUser(requestData)
                } else {
                    // No request is sent until the terms switch is on.
                    showPop(getString(R.string.please_accept_terms_and_conditions))
                }
            }
        }

        findViewById<Button>(R.id.btnContinueAsGuest).setOnClickListener {
            // A guest is registered with an empty name.
            presenter.continueAsGuest(
                    UserData(name = "")
            )
        }

        findViewById<Button>(R.id.btnSignIn).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvTerms).setOnClickListener {
            val bundle = Bundle()
            // InfoActivity receives the content type as an int id under this key.
            bundle.putInt("KEY_INFO_TYPE", InfoTypes.TermsAndConditions.typeId)
            ActivitiesManager.goTOAnotherActivityWithBundle(this, InfoActivity::class.java, bundle)
        }
    }

    private fun validateData(): Boolean {

        // Clears any earlier error first, so a number that is now valid does not keep showing an
        // old message.
        findViewById<TextInputLayout>(R.id.tILMobileNUmber).error = null

        val typeface = Typeface.createFromAsset(assets, "fonts/readex_pro_regular.ttf")

        // On failure the error is set on the TextInputLayout that wraps the field, and false stops
        // the sign-up click from building a request.
        if (!findViewById<TextInputEditText>(R.id.etMobileNumber).validateKuwaitPhoneNumberWith8()) {
            findViewById<TextInputLayout>(R.id.tILMobileNUmber).setErrorTextToView(
                    getString(R.string.please_enter_a_valid_mobile_number),
                    typeface)
            return false
        }
        return true
    }

    override fun onSuccessRegistration(signupResponse: SignupResponse) {
        val bundle = Bundle()
        // Overwrites the server's mobile number with the one typed in the field, so the OTP screen
        // works with what the user entered.
        signupResponse.userData.mobileNumber = findViewById<TextInputEditText>(R.id.etMobileNumber).getStringValue()
        bundle.putSerializable("KEY_REGISTER_DATA", signupResponse.userData)

        val intent = Intent(this, VerifyOtpActivity::class.java)
        intent.putExtras(bundle)
        // Launched through resultLauncher rather than startActivity, so the OTP screen's result
        // can close this screen too.
        resultLauncher.launch(intent)
    }

    override fun onSuccessContinueGuest(signupResponse: SignupResponse?) {
        // The presenter calls this only with a response from a successful guest call.
        LoggedUser.getInstance().account = signupResponse!!.userData
        setResult(RESULT_OK)
        finish()
    }

}
