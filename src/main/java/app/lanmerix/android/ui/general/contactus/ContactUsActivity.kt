/*
 * Collects a contact form (name, mobile number, email and notes), checks it, and hands it to
 * ContactUsPresenter, which answers through the ContactUsView callbacks. On a send click the form
 * is validated first, and a request is built only when every field passes. When the server accepts
 * the request, the presenter calls onSuccessCreation. That shows the reply's message in a dialog,
 * and its OK button ends the screen.
 */
package app.lanmerix.android.ui.general.contactus

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.business.data.request.ContactUsRequest
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.setErrorTextToView
import app.lanmerix.android.util.validateKuwaitPhoneNumberWith8
import app.lanmerix.android.util.StringUtils

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

class ContactUsActivity : BaseActivity(), ContactUsView{
    @Inject
    lateinit var presenter: ContactUsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        // The presenter is lateinit, so it must be injected before attachView or any click uses
        // it.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews(){
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.get_in_touch)
        findViewById<Button>(R.id.btnSend).setOnClickListener {
            // Field values are read again at click time. They are passed by position, so the order
            // email, notes, mobile, name is tied to ContactUsRequest's parameters.
            if(validateData()) {
                presenter.createContactus(
                    ContactUsRequest(
                        findViewById<TextInputEditText>(R.id.etEmail).getStringValue(),
                        findViewById<TextInputEditText>(R.id.etNotes).getStringValue(),
                        findViewById<TextInputEditText>(R.id.etMobileNumber).getStringValue(),
                        findViewById<TextInputEditText>(R.id.etName).getStringValue()
                    )
                )
            }
        }
    }

    /**
     * Returns true only if all four checks pass. It never stops at the first failure, so an empty
     * name and a bad email both get error text in a single pass.
     */
    private fun validateData(): Boolean{
        // Old errors are cleared first, so a field the user has fixed stops showing a stale
        // message.
        findViewById<TextInputLayout>(R.id.tILName).error = null
        findViewById<TextInputLayout>(R.id.tILMobileNumber).error = null
        findViewById<TextInputLayout>(R.id.tILEmail).error = null
        findViewById<TextInputLayout>(R.id.tILNotes).error = null
        // The same font is handed to setErrorTextToView for each error that gets shown.
        val font = Typeface.createFromAsset(assets, "fonts/readex_pro_regular.ttf")
        var isValid = true

        if(findViewById<TextInputEditText>(R.id.etName).getStringValue().isNullOrEmpty()){
            setErrorTextToView(findViewById<TextInputLayout>(R.id.tILName),
                getString(R.string.please_enter_a_valid_full_name), font)

            isValid = false
        }

        if(!findViewById<TextInputEditText>(R.id.etMobileNumber).validateKuwaitPhoneNumberWith8()){
            setErrorTextToView(findViewById<TextInputLayout>(R.id.tILMobileNumber),
                getString(R.string.please_enter_a_valid_mobile_number), font)

            isValid = false
        }

        if(!StringUtils.isEmailValid(findViewById<TextInputEditText>(R.id.etEmail).getStringValue())){
            setErrorTextToView(findViewById<TextInputLayout>(R.id.tILEmail),
                getString(R.string.please_enter_a_valid_email_address), font)

            isValid = false
        }

        if(findViewById<TextInputEditText>(R.id.etNotes).getStringValue().isNullOrEmpty()){
            setErrorTextToView(findViewById<TextInputLayout>(R.id.tILNotes),
                getString(R.string.please_enter_your_notes), font)

            isValid = false
        }

        return isValid
    }

    override fun onSuccessCreation(baseResponse: BaseResponse) {
        val dialog = Dialog(this, 0)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent background lets the dialog layout draw its own shape, and a dimAmount of
        // 0.4 darkens the form behind it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.dimAmount = .4f
        // Cancelling with back closes only the dialog and leaves the form open, unlike OK.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialogue_message)

        dialog.findViewById<TextView>(R.id.tvMessage).text = baseResponse.message
        dialog.findViewById<Button>(R.id.btnOk).setOnClickListener {
            dialog.dismiss()
            // Closing the dialog before finishing the activity keeps the dialog's window from
            // outliving its activity.
            finish()
        }

        dialog.show()
    }
}
