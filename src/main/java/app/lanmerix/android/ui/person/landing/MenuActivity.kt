/*
 * Shows the settings-style menu screen and opens a different screen for each tapped row. The
 * activity registers itself as the one click listener for every row and for the toolbar back
 * button. onClick then finds out which view was tapped by looking each one up again and comparing.
 * The About Us, Privacy Policy and Terms rows all open InfoActivity and differ only in the
 * InfoTypes id they pass. The FAQ, Language, Get In Touch and Notifications rows open their own
 * activities with an empty bundle, and Back closes the menu.
 */
package app.lanmerix.android.ui.person.landing

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.enumdata.InfoTypes
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.general.contactus.ContactUsActivity
import app.lanmerix.android.ui.general.faq.FaqListActivity
import app.lanmerix.android.ui.general.info.InfoActivity
import app.lanmerix.android.ui.general.language.LanguageActivity
import app.lanmerix.android.ui.general.notification.NotificationActivity
import app.lanmerix.android.util.ActivitiesManager

class MenuActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout is inflated, so injected members are set by the time
        // views are wired.
        Sera.appComponent.inject(this)
        setContentView(R.layout.activity_menu)
        // Must follow setContentView, because findViewById needs the inflated layout. Without it
        // the lookups return null and setOnClickListener throws.
        initViews()

    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.menu)


        findViewById<RelativeLayout>(R.id.rlAboutUs).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPrivacyPolicy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTermsAndConditions).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlNotifications).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlFAQ).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlLanguage).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlGetInTouch).setOnClickListener(this)
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener(this)
    }

    /**
     * Each branch calls findViewById again and compares the result with v. The first match wins,
     * and a null or unregistered view falls through every branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageButton>(R.id.btnToolbarBack) -> {

                finish()
            }
            findViewById<RelativeLayout>(R.id.rlAboutUs) -> {

                val bundle = Bundle()
                // The int under KEY_INFO_TYPE is what tells the shared InfoActivity apart for
                // these three rows. Here it is AboutUs.typeId.
                bundle.putInt("KEY_INFO_TYPE", InfoTypes.AboutUs.typeId)
                ActivitiesManager.goTOAnotherActivityWithBundle(this, InfoActivity::class.java, bundle)
            }
            findViewById<RelativeLayout>(R.id.rlPrivacyPolicy) -> {

                val bundle = Bundle()
                bundle.putInt("KEY_INFO_TYPE", InfoTypes.PrivacyPolicy.typeId)
                ActivitiesManager.goTOAnotherActivityWithBundle(this, InfoActivity::class.java, bundle)
            }
            findViewById<RelativeLayout>(R.id.rlTermsAndConditions) -> {

                val bundle = Bundle()
                bundle.putInt("KEY_INFO_TYPE", InfoTypes.TermsAndConditions.typeId)
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    InfoActivity::class.java,
                    bundle
                )
            }
            // This row and the ones below pass an empty Bundle, because their target screens get
            // no extras from the menu.
            findViewById<RelativeLayout>(R.id.rlFAQ) -> {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    FaqListActivity::class.java,
                    Bundle()
                )
            }
            findViewById<RelativeLayout>(R.id.rlLanguage) -> {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    LanguageActivity::class.java,
                    Bundle()
                )
            }
            findViewById<RelativeLayout>(R.id.rlGetInTouch) -> {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    ContactUsActivity::class.java,
                    Bundle()
                )
            }
            // Branch order differs from the registration order in initViews, which is harmless
            // because each view matches only its own branch.
            findViewById<RelativeLayout>(R.id.rlNotifications) ->{
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    NotificationActivity::class.java,
                    Bundle()
                )
            }
        }
    }
}
