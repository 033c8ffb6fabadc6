/*
 * Runs the splash screen: it waits five seconds, fetches the push token, registers the device with
 * the server, and then moves on to a language picker or to the next screen. In onCreate the
 * presenter is injected and attached, the window goes full screen and the layout is set. After the
 * delay, the token listener either sends a CreateDeviceTokenRequest through the presenter or, if
 * the fetch failed, calls checkFirstOpen directly. The presenter then calls back through the
 * SplashView methods to show the picker or to open one of three destinations. The language buttons
 * store the choice and call switchLanguage, which continues to the next page when it succeeds.
 */
package app.lanmerix.android.ui.splash

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.request.CreateDeviceTokenRequest
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.walkthrough.WalkThroughActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.android.util.makeVisible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashView {

    /**
     * Set by the inject call in onCreate; reading it before that call throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var presenter: SplashPresenter

    /**
     * Bound to the looper of the thread that builds the activity, so the delayed block runs on
     * that thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must come before attachView, since presenter is only assigned here.
        Sera.appComponent.inject(this)

        presenter.attachView(this)

        // Full screen
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)


        // Must be set before showLanguageLayout, whose findViewById calls look up views from this
        // layout.
        setContentView(R.layout.splash_layout)

        // After the splash delay, register the push token with the server; onDestroy drops it
        // if the screen is left first.
        handler.postDelayed({

            // The token arrives asynchronously; only this listener decides whether to register the
            // device or skip straight to checkFirstOpen.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    // The device id is created once, only when missing or empty, and then reused
                    // on every later launch. The language switch sends it even when no token came.
                    if (Sera.appContext.appPref.getString("PREF_DEVICE_ID").isNullOrEmpty())
                        Sera.appContext.appPref.saveString("PREF_DEVICE_ID", UUID.randomUUID().toString())
                    // A failed fetch still continues the flow, so a missing token never holds the
                    // user on the splash.
                    if (!task.isSuccessful) {
                        Log.w(
                            "TAG",
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        presenter.checkFirstOpen()
                        return@OnCompleteListener
                    }

                    Log.e("TOKEN", "FCM registration token received")


                    val token = task.result
                    // The result is asserted non-null, stored, and then read back as the request's
                    // push key.
                    Sera.appContext.appPref.saveString("PREF_PUSH_KEY", token!!)

                    // The account id is 0 when nobody is logged in. After a successful response
                    // the presenter calls checkFirstOpen; a failed response only shows a popup.
                    val createDeviceTokenRequest = CreateDeviceTokenRequest(
                        if (LoggedUser.getInstance().isUserLoggedIn) presenter.getAccount().id else 0,
                        Sera.appContext.appPref.getString("PREF_DEVICE_ID")!!,
                        1,
                        Sera.appContext.appPref.getString("PREF_PUSH_KEY")!!
                    )
                    presenter.createDeviceToken(createDeviceTokenRequest)
                })

        }, 5000)
    }

    override fun onDestroy() {
        // Passing null clears every pending callback, so the delayed block cannot start after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shown only when the language-selected flag is false. It slides the panel up and makes it
     * visible.
     */
    override fun showLanguageLayout() {
        findViewById<LinearLayout>(R.id.llLanguage).startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.view_slide_up
            )
        )

        // Both buttons save the flag and the language code before the server call, so a later
        // launch skips the picker whatever the call returns.
        findViewById<Button>(R.id.btnEnglish).setOnClickListener {
            Sera.getInstance().appPref.saveBoolean("PREF_KEY_IS_LANG_SELECTED", true)
            Sera.getInstance().appPref.saveString("FINDOOD_SELECTED_LANG", "en")
            presenter.switchLanguage("en")
        }

        findViewById<Button>(R.id.btnArabic).setOnClickListener {
            Sera.getInstance().appPref.saveBoolean("PREF_KEY_IS_LANG_SELECTED", true)
            Sera.getInstance().appPref.saveString("FINDOOD_SELECTED_LANG", "ar")
            presenter.switchLanguage("ar")
        }

        findViewById<LinearLayout>(R.id.llLanguage).makeVisible()
    }

    /**
     * Each navigation method hands ActivitiesManager this activity and the target class.
     */
    override fun openWalkThroughPage() {
        ActivitiesManager.goTOAnotherActivityAndFinish(
            this@SplashActivity,
            WalkThroughActivity::class.java
        )
    }

    override fun showUserSelectionPage() {
        ActivitiesManager.goTOAnotherActivityAndFinish(this@SplashActivity, SignInUserActivity::class.java)
    }

    override fun openUserHomePage() {
        ActivitiesManager.goTOAnotherActivityAndFinish(this@SplashActivity, UserLandingActivity::class.java)
    }
}
