/*
 * Robolectric tests of the profile screen and account actions. They cover showing the profile and
 * editing it, with a code sent to confirm a changed mobile number, as well as deleting the
 * account, logging out, refusing invalid fields and reporting failed calls. They also cover
 * refreshing an expired token and behaving without a network. Apart from the screens, call sends
 * requests with OkHttp straight to the fake server's customer API with a bearer token, either to
 * seed the profile or to check whether a token is still accepted. openProfile seeds a full profile
 * through editprofile, launches the screen and waits for the name to show.
 */
package app.lanmerix.android

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.person.profile.MyProfileActivity
import app.lanmerix.android.util.LoggedUser
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Jobs 19-21 (profile shown and edited, account deleted, log out), the profile's rules, a 401, no network. */
class ProfileTest : AppTest() {

    /**
     * Returns only the HTTP status code, and use closes the response. The token defaults to the
     * current account's, and a null json sends no body, as a GET needs.
     */
    private fun call(method: String, path: String, json: String? = null, token: String = LoggedUser.getInstance().account!!.token): Int {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + "webapi/customer/" + path)
            .header("Authorization", "Bearer $token").method(method, body).build()
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun type(a: Activity, name: String, civilId: String, mobile: String, email: String) {
        // Fills the four fields always in this order; the validation test relies on it when it
        // replaces one value by index.
        for ((id, v) in listOf(R.id.etFullName to name, R.id.etCivilId to civilId, R.id.etMobileNUmber to mobile, R.id.etEmailId to email))
            a.findViewById<EditText>(id).setText(v)
    }

    private fun popup() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    private fun openProfile(): MyProfileActivity {
        signIn("55512345")
        // The civil id is sent as a JSON number, and the screen must show it back as the text
        // "123456789012".
        call("PUT", "editprofile", """{"name":"Sara Ali","civilId":123456789012,"mobileNumber":"55512345","emailAddress":"sara@example.com"}""")
        val profile = Screens.launch(MyProfileActivity::class.java)
        assertTrue(Screens.until { text(profile, R.id.etFullName) == "Sara Ali" })
        return profile
    }

    @Test
    fun profileIsShownAndAChangedNumberIsConfirmedByCode() {
        val profile = openProfile()
        assertEquals("123456789012", text(profile, R.id.etCivilId))
        assertEquals("sara@example.com", text(profile, R.id.etEmailId))

        // The first Edit tap unlocks the fields and the second saves them; the changed mobile
        // number takes the save through the OTP screen.
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        type(profile, "Sara Ali", "123456789012", "55598765", "sara@example.com")
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        val verify = Screens.await(VerifyOtpActivity::class.java)
        // lastOtp gives the code that the server sent to the new number, which is typed into the
        // code view.
        verify.findViewById<SmsConfirmationView>(R.id.sms_code_view).setText(server.lastOtp("55598765")!!)
        verify.findViewById<Button>(R.id.btnVerify).performClick()
        assertTrue(Screens.until { verify.isFinishing })

        // The verify screen's result code is passed back to the profile by hand, with no data.
        shadowOf(profile).receiveResult(verify.intent, shadowOf(verify).resultCode, null)
        assertTrue(Screens.until { !profile.isEditEnabled })
        assertEquals("55598765", text(profile, R.id.etMobileNUmber))
        assertEquals("55598765", LoggedUser.getInstance().account!!.mobileNumber)
        // No log line may contain the email address.
        assertTrue(ShadowLog.getLogs().none { "sara@example.com" in it.msg })
    }

    @Test
    fun deletingTheAccountSignsOutAndTheServerForgetsTheToken() {
        val profile = openProfile()
        val token = LoggedUser.getInstance().account!!.token

        profile.findViewById<TextView>(R.id.tvDeleteAccount).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        Screens.await(SignInUserActivity::class.java)
        assertNull(LoggedUser.getInstance().account)
        // A 401 for the old token shows that the server no longer accepts it after the deletion.
        assertEquals(401, call("GET", "getcustomer", token = token))
    }

    @Test
    fun logOutFromTheProfileTabClearsTheAccount() {
        signIn()
        val landing = Screens.launch(UserLandingActivity::class.java)
        // The profile tab is selected through the BottomNavigationView's selectedItemId instead of
        // a click.
        landing.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.userProfileFragment
        assertTrue(Screens.until { landing.findViewById<Button>(R.id.btnLogout)?.isShown == true })

        landing.findViewById<Button>(R.id.btnLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        Screens.await(SignInUserActivity::class.java)
        assertFalse(LoggedUser.getInstance().isUserLoggedIn)
        assertTrue(landing.isFinishing)
    }

    @Test
    fun eachInvalidProfileFieldIsRefusedWithItsError() {
        val profile = openProfile()
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        val good = listOf("Sara Ali", "123456789012", "55598765", "sara@example.com")
        // Each case replaces one value of good by index: an empty name, civil ids of 11 and of 19
        // digits (the latter larger than Long.MAX_VALUE), a mobile number starting with 4, and an
        // email with no domain.
        val cases = listOf(
            Triple(0, "", R.id.tILFullName to R.string.please_enter_a_valid_full_name),
            Triple(1, "12345678901", R.id.tILCivilId to R.string.please_enter_a_valid_civil_id),
            Triple(1, "9999999999999999999", R.id.tILCivilId to R.string.please_enter_a_valid_civil_id),
            Triple(2, "45512345", R.id.tILMobileNUmber to R.string.please_enter_a_valid_mobile_number),
            Triple(3, "sara@", R.id.tILEmailId to R.string.please_enter_a_valid_email_address))
        for ((field, bad, error) in cases) {
            val v = good.toMutableList().also { it[field] = bad }
            type(profile, v[0], v[1], v[2], v[3])
            profile.findViewById<Button>(R.id.btnEdit).performClick()
            Screens.idle()
            // After each tap every layout is checked: the bad field's layout shows its message and
            // every other layout shows none, so an error left over from the previous case fails
            // the check.
            for ((til, msg) in cases.map { it.third })
                assertEquals(if (til == error.first) profile.getString(msg) else null,
                    profile.findViewById<TextInputLayout>(til).error?.toString())
        }
        // No code was sent to the mobile number in good and no screen was started, so none of the
        // invalid cases reached the server.
        assertNull(server.lastOtp("55598765"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun aFailedEditOrDeleteIsReported() {
        val profile = openProfile()
        // The save is attempted with the server stopped, and the failure must show up as a popup.
        server.stop()
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        assertTrue(Screens.until { popup() != null })

        ShadowDialog.getLatestDialog().dismiss()
        profile.findViewById<TextView>(R.id.tvDeleteAccount).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        assertTrue(Screens.until { popup() != null })
        // The failed deletion must leave the user signed in.
        assertTrue(LoggedUser.getInstance().isUserLoggedIn)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheProfileShows() {
        // A token life of 1 ms makes the token from signIn expire at once. The 86_400_000 ms life
        // (24 hours) set afterwards applies to the refreshed token.
        server.setTokenMillis(1)
        val old = signIn().token
        server.setTokenMillis(86_400_000)
        val profile = Screens.launch(MyProfileActivity::class.java)

        // Within 20 seconds the held token must change, the profile must load, and getcustomer
        // must accept the new token with a 200.
        assertTrue(Screens.until(20) {
            LoggedUser.getInstance().account!!.token != old && text(profile, R.id.etCivilId) == "0" &&
                call("GET", "getcustomer") == 200
        })
    }

    @Test
    fun withoutNetworkTheProfileSaysSoAndCallsNoServer() {
        signIn()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        val profile = Screens.launch(MyProfileActivity::class.java)
        Screens.idle()
        assertEquals(profile.getString(R.string.no_internet_connection), popup())

        ShadowDialog.getLatestDialog().dismiss()
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        type(profile, "Sara Ali", "123456789012", "55598765", "sara@example.com")
        profile.findViewById<Button>(R.id.btnEdit).performClick()
        Screens.idle()
        assertEquals(profile.getString(R.string.no_internet_connection), popup())
        // No code was sent to the new number, so the edit made no server call.
        assertNull(server.lastOtp("55598765"))
    }
}
