package app.lanmerix.android

import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.stubserver.StubServer
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * A job's test: the server stand-in on a free loopback port, the app's base URL pointed at it, and
 * the app's language and walkthrough already past, as after a first run.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    lateinit var server: StubServer

    val pref get() = Sera.appContext.appPref

    @Before
    fun startServer() {
        // A device creates the manifest's providers at start (Picasso's among them); Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = StubServer.start(0)
        pref.saveString("PREF_BASE_URL", server.baseUrl())
        pref.saveBoolean("PREF_KEY_IS_LANG_SELECTED", true)
        pref.saveString("FINDOOD_SELECTED_LANG", "en")
        pref.saveBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", true)
        pref.saveString("PREF_DEVICE_ID", "test-device")
        pref.saveString("PREF_PUSH_KEY", "test-push-key")
    }

    @After
    fun stopServer() = server.stop()

    private fun post(path: String, body: Any): SignupResponse {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use {
            Gson().fromJson(it.body!!.string(), SignupResponse::class.java)
        }
    }

    /** Registers [mobile] with the server and verifies its code, then keeps the account as the app does. */
    fun signIn(mobile: String = "55512345"): UserData {
        val started = post("webapi/customer/register", UserData(mobileNumber = mobile)).userData
        val verified = post(
            "webapi/customer/verifyotp",
            started.copy(otp = server.lastOtp(mobile)!!, deviceId = "test-device")
        )
        LoggedUser.getInstance().account = verified.userData
        return verified.userData
    }
}
