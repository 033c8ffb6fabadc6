/*
 * Drives the sign-in screen: the mobile number is checked locally, then the presenter sends a
 * sign-in or guest request and calls back here. A sign-in success opens OTP verification, and
 * sign-up opens its own screen, both through one result launcher that moves to the landing screen
 * on RESULT_OK. The guest path stores the account in LoggedUser and moves on directly. Injection
 * must run before attachView, since the presenter is lateinit.
 */
package app.lanmerix.android.ui.account.person.signin

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.ui.account.person.signup.SignUpUserActivity
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.setErrorTextToView
import app.lanmerix.android.util.validateKuwaitPhoneNumberWith8

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_sign_in.*

class SignInUserActivity : BaseActivity(), SignInUserView {

    @Inject
    lateinit var presenter: SignInUserPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_sign_in)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    // Registered while the activity is being constructed, because the Activity Result API requires
    // registration before the activity is started. Any result other than RESULT_OK leaves this
    // screen open.
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                ActivitiesManager.goTOAnotherActivityAndFinish(
                    this,
                    UserLandingActivity::class.java
                )
            }
        }

    private fun initViews() {
        btnBack.setOnClickListener { finish() }
        btnSignIn.setOnClickListener {
            if (validateData()) {
                presenter.signInUser(
                    UserData(
                        guest = false,
                        mobileNumber = etMobileNumber.getStringValue()
                    )
                )
            }
        }
        btnSignUp.setOnClickListener {
            val intent = Intent(this, SignUpUserActivity::class.java)
            resultLauncher.launch(intent)
        }
        btnContinueAsGuest.setOnClickListener {
            // Skips validateData, and the guest request carries an empty name and email.
            presenter.continueAsGuest(
                UserData(
                    name = "",
                    emailAddress = "",
                )
            )
        }
    }

    private fun validateData(): Boolean {
        var valid = true
        // Cleared first so that an error from an earlier attempt disappears once the number
        // passes.
        tILMobileNUmber.error = null
        val font = Typeface.createFromAsset(assets, "fonts/readex_pro_regular.ttf")

        if (!etMobileNumber.validateKuwaitPhoneNumberWith8()) {
            valid = false
            tILMobileNUmber.setErrorTextToView(
                getString(R.string.please_enter_a_valid_mobile_number),
                font
            )
        }

        return valid
    }

    override fun onSuccessLogin(signupResponse: SignupResponse) {
        val bundle = Bundle()
        // The mobile number in the response is replaced by the field's current text before it is
        // passed on.
        signupResponse.userData.mobileNumber = etMobileNumber.getStringValue()
        // The OTP screen can read this data only under the exact key KEY_REGISTER_DATA.
        bundle.putSerializable("KEY_REGISTER_DATA", signupResponse.userData)
        val signInIntent = Intent(this, VerifyOtpActivity::class.java)
        signInIntent.putExtras(bundle)
        resultLauncher.launch(signInIntent)
    }

    override fun onSuccessContinueGuest(signupResponse: SignupResponse) {
        // Stored before navigating, so the account is already set when the landing screen opens.
        LoggedUser.getInstance().account = signupResponse.userData
        ActivitiesManager.goTOAnotherActivityWithBundleAndClearStack(
            this, UserLandingActivity::class.java, Bundle()
        )
    }
}
