/*
 * Shows the signed-in user's profile in four text fields, lets the user switch them into editing,
 * check and submit the changes, and offers account deletion behind a confirmation dialog. The
 * activity is the view side of MyProfilePresenter: it attaches itself in onCreate and asks for
 * profile data, and results come back through the MyProfileView overrides displayProfile,
 * verifyOtp and onDeleteSuccess. The fields are first filled from the account cached in
 * LoggedUser, then refilled when displayProfile arrives, which also writes the new data back into
 * LoggedUser. isEditEnabled and the button label together track whether the single button means
 * edit or save. When VerifyOtpActivity returns RESULT_OK, the profile is fetched again and the
 * screen returns to read-only mode.
 */
package app.lanmerix.android.ui.person.profile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.android.util.StringUtils
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import app.lanmerix.android.util.setErrorTextToView
import app.lanmerix.android.util.setStringValue
import app.lanmerix.android.util.validateKuwaitPhoneNumberWith8
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Screen state lives only in the views and isEditEnabled; the presenter is the only way data
 * leaves or enters.
 */
class MyProfileActivity : BaseActivity(), MyProfileView {
    @Inject
    lateinit var presenter: MyProfilePresenter
    /**
     * False while the fields are read-only and the button reads edit; the first tap sets it to
     * true, and only displayProfile sets it back to false.
     */
    var isEditEnabled = false
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires; any result other than RESULT_OK leaves the form as it is.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            presenter.getProfileData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
        // Injection has to come before any use of the lateinit presenter, or the access throws;
        // attachView must also run before initViews, which already calls the presenter.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }


    private fun initViews() {
        var tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        var btnToolbarBack = findViewById<ImageButton>(R.id.btnToolbarBack)
        btnToolbarBack.setOnClickListener { finish() }
        tvToolbarTitle.text = (getString(R.string.my_profile))
        var mobileNumber: String? = null
        // The double-bang throws NullPointerException if no account is cached, so this screen
        // assumes a signed-in user.
        val userData: UserData = LoggedUser.getInstance().account!!
        var etFullName = findViewById<TextInputEditText>(R.id.etFullName)
        var etCivilId = findViewById<TextInputEditText>(R.id.etCivilId)
        var etMobileNUmber = findViewById<TextInputEditText>(R.id.etMobileNUmber)
        var etEmailId = findViewById<TextInputEditText>(R.id.etEmailId)
        setStringValue(etFullName, if (userData.name != null) userData.name else "")
        // A civil id of 0 is shown as an empty field rather than as "0".
        setStringValue(
            etCivilId,
            if (userData.civilId == 0L) "" else userData.civilId.toString()
        )
        mobileNumber = userData.mobileNumber
        setStringValue(etMobileNUmber, mobileNumber)
        setStringValue(etEmailId, if (userData.emailAddress != null) userData.emailAddress else "")
        // Until displayProfile runs, the fields show the cached values set just above.
        presenter.getProfileData()
        var btnEdit = findViewById<Button>(R.id.btnEdit)

        btnEdit.setOnClickListener(View.OnClickListener {
            // The same button toggles modes: the first tap unlocks the fields, the second
            // validates and submits. If validation fails, the form stays editable with the errors
            // shown.
            if (isEditEnabled) {
                if (validateData()) {
                    val civilId: Long
                    var name: String
                    var mobileNumber: String
                    var email: String
                    // The parse happens only after validateData has accepted a civil id of at
                    // least 12 characters that reads as a number.
                    civilId = getStringValue(etCivilId).toLong()
                    name = getStringValue(etFullName)
                    mobileNumber = getStringValue(etMobileNUmber)
                    email = getStringValue(etEmailId)
                    // The id is taken from the cached account because the form has no id field;
                    // the submitted object carries only these five values.
                    val userData: UserData = LoggedUser.getInstance().account!!
                    val userId: Int = userData.id
                    presenter.editProfile(
                        UserData(
                            civilId = civilId,
                            name = name,
                            mobileNumber = mobileNumber,
                            emailAddress = email,
                            id = userId
                        )
                    )
                }
            } else {
                enableFields(true)
                btnEdit.text = (getString(R.string.save))
                // tvOtp is shown only while editing and hidden again by displayProfile.
                var tvOtp = findViewById<TextView>(R.id.tvOtp)
                tvOtp.makeVisible()
                isEditEnabled = true
            }
        })

        var tvDeleteAccount = findViewById<TextView>(R.id.tvDeleteAccount)
        tvDeleteAccount.setOnClickListener(View.OnClickListener {
            showDeleteDialogue()
        })
    }

    private fun showDeleteDialogue() {
        // A theme id of 0 makes Dialog use the default dialog theme from the activity's context.
        val dialog = Dialog(this, 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dims the screen behind the dialog to 40 percent.
        dialog.window!!.attributes.dimAmount = 0.4f
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialogue_delete_profile)

        var btnYes = dialog.findViewById<Button>(R.id.btnYes)
        var btnNo = dialog.findViewById<Button>(R.id.btnNo)

        btnNo.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        btnYes.setOnClickListener(View.OnClickListener {
            // The dialog is closed before the request starts, so it does not stay on screen during
            // deletion.
            dialog.dismiss()
            presenter.deleteProfile()
        })
        dialog.show()
    }

    /**
     * Runs every check rather than stopping at the first failure, so all bad fields show their
     * errors at once; returns true only if all four pass.
     */
    private fun validateData(): Boolean {
        var isValid = true
        var tILCivilId = findViewById<TextInputLayout>(R.id.tILCivilId)
        var tILMobileNUmber = findViewById<TextInputLayout>(R.id.tILMobileNUmber)
        var tILEmailId = findViewById<TextInputLayout>(R.id.tILEmailId)
        var tILFullName = findViewById<TextInputLayout>(R.id.tILFullName)
        tILFullName.error = null //Ver importante para quitar los errores colocados previamente
        tILCivilId.error = null
        tILMobileNUmber.error = null
        tILEmailId.error = null

        // The font is loaded from assets on every call and is used only to style error text; a
        // missing asset file throws here.
        val typeface: Typeface = Typeface.createFromAsset(
            assets, "fonts/readex_pro_regular.ttf"
        )
        val etFullName = findViewById<TextInputEditText>(R.id.etFullName)

        val name: String = getStringValue(etFullName)
        if (name == null || name.isEmpty()) {
            setErrorTextToView(
                tILFullName,
                getString(R.string.please_enter_a_valid_full_name),
                typeface
            )
            isValid = false
        }

        val etCivilId = findViewById<TextInputEditText>(R.id.etCivilId)

        // For example "123456789012" passes both tests, "12345678901" fails on length, and
        // "12345678901a" fails the numeric parse.
        val civilId: String = getStringValue(etCivilId)
        // Any civil id shorter than 12 characters, or too long to be read as a number, is rejected.
        if (civilId.length < 12 || civilId.toLongOrNull() == null) {
            setErrorTextToView(
                tILCivilId,
                getString(R.string.please_enter_a_valid_civil_id),
                typeface
            )
            isValid = false
        }

        val etMobileNUmber = findViewById<TextInputEditText>(R.id.etMobileNUmber)

        // The mobile rule lives entirely in the validateKuwaitPhoneNumberWith8 extension.
        if (!etMobileNUmber.validateKuwaitPhoneNumberWith8()) {
            setErrorTextToView(
                tILMobileNUmber,
                getString(R.string.please_enter_a_valid_mobile_number),
                typeface
            )
            isValid = false
        }

        val etEmailId = findViewById<TextInputEditText>(R.id.etEmailId)

        val email: String = getStringValue(etEmailId)
        // An email field left empty is accepted only if StringUtils.isEmailValid accepts an empty
        // string.
        if (!StringUtils.isEmailValid(email)) {
            setErrorTextToView(
                tILEmailId,
                getString(R.string.please_enter_a_valid_email_address),
                typeface
            )
            isValid = false
        }
        return isValid
    }

    /**
     * Stores the incoming data as the logged-in account first, then reads it back to fill the
     * fields. Unlike initViews, a civil id of 0 is shown here as "0".
     */
    override fun displayProfile(userData: UserData) {
        LoggedUser.getInstance().account = userData
        val userData: UserData = LoggedUser.getInstance().account!!
        var mobileNumber: String? = null
        var etFullName = findViewById<TextInputEditText>(R.id.etFullName)
        var etCivilId = findViewById<TextInputEditText>(R.id.etCivilId)
        var etMobileNUmber = findViewById<TextInputEditText>(R.id.etMobileNUmber)
        var etEmailId = findViewById<TextInputEditText>(R.id.etEmailId)
        setStringValue(etFullName, if (userData.name != null) userData.name else "")
        setStringValue(etCivilId, userData.civilId.toString())

        mobileNumber = userData.mobileNumber
        setStringValue(etMobileNUmber, mobileNumber)
        setStringValue(etEmailId, if (userData.emailAddress != null) userData.emailAddress else "")
        // Locking the fields, resetting the label and clearing isEditEnabled together return the
        // button to edit mode, so the next tap unlocks the form again.
        enableFields(false)
        var btnEdit = findViewById<Button>(R.id.btnEdit)
        btnEdit.text = (getString(R.string.edit))

        var tvOtp = findViewById<TextView>(R.id.tvOtp)
        tvOtp.makeGone()
        isEditEnabled = false

    }

    /**
     * Replaces the mobile number in the received data with the field's current text, then passes
     * the object to VerifyOtpActivity under "KEY_REGISTER_DATA". Launching through resultLauncher
     * means a RESULT_OK return fetches the profile again.
     */
    override fun verifyOtp(userData: UserData) {
        val bundle = Bundle()
        var etMobileNUmber = findViewById<TextInputEditText>(R.id.etMobileNUmber)

        userData.mobileNumber = getStringValue(etMobileNUmber)
        bundle.putSerializable("KEY_REGISTER_DATA", userData)
        val intent = Intent(this@MyProfileActivity, VerifyOtpActivity::class.java)
        intent.putExtras(bundle)

        resultLauncher.launch(intent)
    }

    override fun onDeleteSuccess() {
        // The session is cleared before the sign-in screen opens, so that screen starts with no
        // cached account.
        LoggedUser.getInstance().logout()
        ActivitiesManager.goTOAnotherActivityAndFinish(
            this@MyProfileActivity,
            SignInUserActivity::class.java
        )
    }

    /**
     * Each field gets focusability, enabled state, cursor and input type set together; TYPE_NULL
     * keeps the soft keyboard from opening on a locked field. Enabling gives each field its own
     * keyboard: text for name and email, number for civil id, phone for mobile.
     */
    private fun enableFields(isEnable: Boolean) {
        var etFullName = findViewById<TextInputEditText>(R.id.etFullName)
        etFullName.isFocusableInTouchMode = (isEnable)

        etFullName.isEnabled = (isEnable)

        etFullName.isCursorVisible = (isEnable)
        etFullName.inputType = if (isEnable) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL

        var etCivilId = findViewById<TextInputEditText>(R.id.etCivilId)
        etCivilId.isFocusableInTouchMode = (isEnable)

        etCivilId.isEnabled = (isEnable)

        etCivilId.isCursorVisible = (isEnable)
        etCivilId.inputType = if (isEnable) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_NULL

        var etMobileNUmber = findViewById<TextInputEditText>(R.id.etMobileNUmber)
        etMobileNUmber.isFocusableInTouchMode = (isEnable)

        etMobileNUmber.isEnabled = (isEnable)

        etMobileNUmber.isCursorVisible = (isEnable)
        etMobileNUmber.inputType = if (isEnable) InputType.TYPE_CLASS_PHONE else InputType.TYPE_NULL

        var etEmailId = findViewById<TextInputEditText>(R.id.etEmailId)
        etEmailId.isFocusableInTouchMode = (isEnable)

        etEmailId.isEnabled = (isEnable)

        etEmailId.isCursorVisible = (isEnable)
        etEmailId.inputType = if (isEnable) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL

    }
}
