// Stand-in for kotlin-android-extensions' synthetic views of layout activity_user_sign_in (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_user_sign_in

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import app.lanmerix.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each read looks the view up again, unlike the plugin, which keeps a per-activity view cache.
 */
val Activity.btnBack: ImageButton get() = findViewById(R.id.btnBack)
val Activity.btnContinueAsGuest: Button get() = findViewById(R.id.btnContinueAsGuest)
val Activity.btnSignIn: Button get() = findViewById(R.id.btnSignIn)
val Activity.btnSignUp: Button get() = findViewById(R.id.btnSignUp)
val Activity.etMobileNumber: TextInputEditText get() = findViewById(R.id.etMobileNumber)
val Activity.tILMobileNUmber: TextInputLayout get() = findViewById(R.id.tILMobileNUmber)
