// Stand-in for kotlin-android-extensions' synthetic views of layout activity_verify_otp (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_verify_otp

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.lanmerix.android.R
import com.fraggjkee.smsconfirmationview.SmsConfirmationView

/**
 * Each access calls findViewById again, unlike the plugin's properties, which cache found views
 * per Activity in a map.
 */
val Activity.btnBack: ImageButton get() = findViewById(R.id.btnBack)
val Activity.btnResendOTP: Button get() = findViewById(R.id.btnResendOTP)
val Activity.btnVerify: Button get() = findViewById(R.id.btnVerify)
val Activity.etOTP1: EditText get() = findViewById(R.id.etOTP1)
val Activity.etOTP2: EditText get() = findViewById(R.id.etOTP2)
val Activity.etOTP3: EditText get() = findViewById(R.id.etOTP3)
val Activity.etOTP4: EditText get() = findViewById(R.id.etOTP4)
val Activity.sms_code_view: SmsConfirmationView get() = findViewById(R.id.sms_code_view)
val Activity.tvCountDown: TextView get() = findViewById(R.id.tvCountDown)
val Activity.tvSignInDesc: TextView get() = findViewById(R.id.tvSignInDesc)
