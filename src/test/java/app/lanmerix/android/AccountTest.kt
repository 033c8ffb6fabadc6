package app.lanmerix.android

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.account.person.signup.SignUpUserActivity
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.LoggedUser
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 4-7 and 22: sign in, register, guest, the one-time code, a guest signing in; and their input checks. */
class AccountTest : AppTest() {

    /**
     * Read anew on each use, so it shows whatever the app stored last.
     */
    private val account get() = LoggedUser.getInstance().account

    private fun type(screen: Activity, mobile: String) =
        screen.findViewById<EditText>(R.id.etMobileNumber).setText(mobile)

    private fun click(screen: Activity, id: Int) = screen.findViewById<Button>(id).performClick()

    /**
     * Null when no dialog has been shown or the dialog has no tvMessage view. Assertions can
     * therefore compare it directly with an expected string.
     */
    private fun popup() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /**
     * Writes one digit into each box. A shorter code leaves the remaining boxes empty, so "123"
     * fills three boxes and clears the fourth.
     */
    private fun code(otp: Activity, digits: String) =
        listOf(R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4).forEachIndexed { i, id ->
            otp.findViewById<EditText>(id).setText(digits.getOrNull(i)?.toString() ?: "")
        }

    /** Enters [digits] on the code screen, and hands its result back to [caller] once it closes. */
    private fun verify(otp: Activity, digits: String, caller: Activity) {
        // This path enters the code through the SmsConfirmationView, while code() fills the four
        // separate boxes.
        otp.findViewById<SmsConfirmationView>(R.id.sms_code_view).setText(digits)
        click(otp, R.id.btnVerify)
        assertTrue(Screens.until { otp.isFinishing })
        // Copies the code screen's result code and data onto the caller, as the system would on
        // return.
        shadowOf(caller).receiveResult(otp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
    }

    @Test
    fun registeredUserSignsInWithTheCodeSent() {
        // Creates the account through the server beforehand and keeps its id, then logs out so
        // that the screens start signed out.
        val id = signIn("55512345").id
        LoggedUser.getInstance().logout()
        val signIn = Screens.launch(SignInUserActivity::class.java)
        type(signIn, "55512345")
        click(signIn, R.id.btnSignIn)
        val otp = Screens.await(VerifyOtpActivity::class.java)
        // The code screen must show the number the code was sent to.
        assertTrue(Screens.texts(otp).any { "55512345" in it })

        verify(otp, server.lastOtp("55512345")!!, signIn)
        Screens.await(UserLandingActivity::class.java)
        assertEquals(id, account!!.id)
        assertFalse(account!!.guest)
        assertTrue(account!!.token.isNotEmpty())
        // Signing in must also register the push key set in AppTest with the server, under the
        // test device id.
        assertEquals("test-push-key", server.devices().single { it["deviceId"] == "test-device" }["pushToken"])
    }

    @Test
    fun newUserRegistersWithTheTermsAccepted() {
        val signIn = Screens.launch(SignInUserActivity::class.java)
        click(signIn, R.id.btnSignUp)
        val signUp = Screens.await(SignUpUserActivity::class.java)
        type(signUp, "66612345")
        signUp.findViewById<Switch>(R.id.rbSeniorCitizen).isChecked = true
        signUp.findViewById<Switch>(R.id.rbTerms).isChecked = true
        click(signUp, R.id.btnSignUp)
        val otp = Screens.await(VerifyOtpActivity::class.java)

        verify(otp, server.lastOtp("66612345")!!, signUp)
        // A verified code also closes sign-up. Its result is then passed to sign-in, which opens
        // the landing screen.
        assertTrue(signUp.isFinishing)
        shadowOf(signIn).receiveResult(signUp.intent, shadowOf(signUp).resultCode, null)
        Screens.await(UserLandingActivity::class.java)
        assertEquals("66612345", account!!.mobileNumber)
        assertTrue(account!!.isSeniorCitizen)
        assertFalse(account!!.isSpeciallyAbled)
    }

    @Test
    fun guestGoesOnFromSignInOrSignUp() {
        val signIn = Screens.launch(SignInUserActivity::class.java)
        click(signIn, R.id.btnContinueAsGuest)
        Screens.await(UserLandingActivity::class.java)
        // The first guest account is kept to compare with the guest made in the second round.
        val first = account!!
        assertTrue(first.guest)
        assertTrue(signIn.isFinishing)

        LoggedUser.getInstance().logout()
        val again = Screens.launch(SignInUserActivity::class.java)
        click(again, R.id.btnSignUp)
        val signUp = Screens.await(SignUpUserActivity::class.java)
        click(signUp, R.id.btnContinueAsGuest)
        assertTrue(Screens.until { signUp.isFinishing })
        shadowOf(again).receiveResult(signUp.intent, shadowOf(signUp).resultCode, null)
        Screens.await(UserLandingActivity::class.java)
        assertTrue(account!!.guest)
        // Each guest entry must get a new account rather than reuse the previous guest's.
        assertNotEquals(first.id, account!!.id)
    }

    @Test
    fun wrongCodeIsRefusedAndAResentCodeSignsIn() {
        signIn("55512345")
        LoggedUser.getInstance().logout()
        val signIn = Screens.launch(SignInUserActivity::class.java)
        type(signIn, "55512345")
        click(signIn, R.id.btnSignIn)
        val otp = Screens.await(VerifyOtpActivity::class.java)
        val first = server.lastOtp("55512345")!!

        // Adds one to each digit modulo 10, so every digit differs from the real code; for
        // example, "4907" becomes "5018".
        code(otp, first.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        click(otp, R.id.btnVerify)
        assertTrue(Screens.until { popup() == "The verification code is incorrect" })
        assertFalse(otp.isFinishing)

        click(otp, R.id.btnResendOTP)
        Screens.idle()
        // A resend straight after the first send leaves the server's code unchanged.
        assertEquals(first, server.lastOtp("55512345"))
        // Moves time on by 121 000 ms. A resend after that must produce a new code and clear the
        // boxes.
        Screens.idle(121_000)
        click(otp, R.id.btnResendOTP)
        assertTrue(Screens.until { server.lastOtp("55512345") != first && otp.findViewById<EditText>(R.id.etOTP1).text.isEmpty() })

        verify(otp, server.lastOtp("55512345")!!, signIn)
        Screens.await(UserLandingActivity::class.java)
        assertEquals("55512345", account!!.mobileNumber)
    }

    @Test
    fun guestSignsInFromTheProfileTab() {
        val signIn = Screens.launch(SignInUserActivity::class.java)
        click(signIn, R.id.btnContinueAsGuest)
        val landing = Screens.await(UserLandingActivity::class.java)
        landing.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.userProfileFragment
        assertTrue(Screens.until { landing.findViewById<TextView?>(R.id.tvProfile) != null })
        // A guest's profile tab must show the sign-in/sign-up label.
        assertTrue(landing.getString(R.string.sign_in_sign_up_string) in Screens.texts(landing))

        landing.findViewById<RelativeLayout>(R.id.rlMyProfile).performClick()
        Screens.await(SignInUserActivity::class.java)
        // Opening sign-in from the profile must also end the landing screen.
        assertTrue(landing.isFinishing)
    }

    @Test
    fun invalidNumberIsRefusedBeforeAnyCall() {
        val error = RuntimeEnvironment.getApplication().getString(R.string.please_enter_a_valid_mobile_number)
        val signIn = Screens.launch(SignInUserActivity::class.java)
        for (screen in listOf(signIn, Screens.launch(SignUpUserActivity::class.java))) {
            // The number starts with 1, which both screens must refuse.
            type(screen, "12345678")
            // Only sign-up has the terms switch. It is ticked there so that the number check alone
            // decides the outcome.
            screen.findViewById<Switch?>(R.id.rbTerms)?.isChecked = true
            click(screen, if (screen === signIn) R.id.btnSignIn else R.id.btnSignUp)
            assertEquals(error, screen.findViewById<TextInputLayout>(R.id.tILMobileNUmber).error)
            assertNull(ShadowDialog.getLatestDialog())
        }
        Screens.idle()
        assertNull(server.lastOtp("12345678"))
        // Neither attempt may send a code or start a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        type(signIn, "91234567")
        click(signIn, R.id.btnSignIn)
        // 91234567 starts with 9 and must pass, leaving no error on the field.
        assertNull(signIn.findViewById<TextInputLayout>(R.id.tILMobileNUmber).error)
    }

    @Test
    fun registerNeedsTheTermsAndTheCodeAllFourDigits() {
        val signUp = Screens.launch(SignUpUserActivity::class.java)
        type(signUp, "99912345")
        click(signUp, R.id.btnSignUp)
        // Without accepting the terms, sign-up shows a popup and must send no code.
        assertEquals(signUp.getString(R.string.please_accept_terms_and_conditions), popup())
        Screens.idle()
        assertNull(server.lastOtp("99912345"))

        signUp.findViewById<Switch>(R.id.rbTerms).isChecked = true
        click(signUp, R.id.btnSignUp)
        val otp = Screens.await(VerifyOtpActivity::class.java)
        // Enters only three digits of the real code, which verification must refuse without
        // storing an account.
        code(otp, server.lastOtp("99912345")!!.take(3))
        click(otp, R.id.btnVerify)
        assertEquals(otp.getString(R.string.enter_otp_code), popup())
        Screens.idle()
        assertFalse(otp.isFinishing)
        assertNull(account)
    }

    @Test
    fun aCopiedCodeFillsTheOpenCodeScreenOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyOtpActivity::class.java)
            .putExtra("KEY_REGISTER_DATA", UserData(mobileNumber = "55512345", millisecondsForExpiry = 120_000.0))
        val screen = Robolectric.buildActivity(VerifyOtpActivity::class.java, intent).setup()
        val clipboard = screen.get().getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "1234"))
        // A copied code fills the boxes of an open code screen, so the first box gets its first
        // digit.
        assertEquals("1", screen.get().findViewById<EditText>(R.id.etOTP1).text.toString())

        screen.pause().stop().destroy()
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "5678"))
        // Once the screen is destroyed, a new clip must leave its boxes as they were.
        assertEquals("1", screen.get().findViewById<EditText>(R.id.etOTP1).text.toString())
    }
}
