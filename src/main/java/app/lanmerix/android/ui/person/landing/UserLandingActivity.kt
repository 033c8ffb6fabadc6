/*
 * Runs the user's main screen: a bottom navigation bar drives a NavController, and the toolbar and
 * badge change when fragments report which page they opened through onFragmentPageOpened. The
 * language button switches the local language and asks UserLandingPresenter to send the change to
 * the server. On success the presenter calls onSuccessLanguageSwitch, which restarts this activity
 * so initViews reads the new language again. A location check offers to open the system location
 * settings when both the GPS and network providers are off.
 */
package app.lanmerix.android.ui.person.landing

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.FragmentPages
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LangUtils
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject

class UserLandingActivity : BaseActivity(), UserLandingView, View.OnClickListener, FragmentClickListener {

    /**
     * onRequestPermissionsResult handles only results that come back with this code.
     */
    private var REQUEST_CODE_LOCATION_PERMISSION = 995
    private lateinit var navController  : NavController
    /**
     * Holds "ar" or "en", set once in initViews from LangUtils; onClick sends the other value, and
     * this field is set again only when the activity is recreated.
     */
    private lateinit var currentSelected :  String
    private lateinit var bottomNavigationView : BottomNavigationView
    /**
     * Shown by onFragmentPageOpened for the two profile-edit pages.
     */
    private lateinit var badge : View
    private var fusedLocationClient: FusedLocationProviderClient? = null
    @Inject
    lateinit var presenter : UserLandingPresenter

    /**
     * Order matters: the layout must be set before initViews looks up views, and injection must
     * run before attachView, or the lateinit presenter throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        // The container fragment must be a NavHostFragment, or this cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).findNavController()
        bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigationView)
        bottomNavigationView.setupWithNavController(navController)
        val activity = this
        // This replaces the item listener installed by setupWithNavController, so only the three
        // ids below navigate; any other id is selected without navigating.
        bottomNavigationView.setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener { item ->
            Log.e("Menu Item CLicked", item.itemId.toString())
            when (item.itemId) {
                R.id.userCategoryFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
                R.id.userHomeFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
                R.id.userProfileFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
            }
            // Returning true marks the tapped item as selected for every id, including ids the
            // when above does not handle.
            return@OnItemSelectedListener true
        })
        bottomNavigationView.setOnItemReselectedListener { menuItem ->
            Log.e("Menu Item ReCLicked", menuItem.itemId.toString())
            // Re-tapping home pops back to the home destination and keeps it (inclusive is false);
            // re-tapping other items does nothing.
            if (menuItem.itemId == R.id.userHomeFragment) {
                navController.popBackStack(R.id.userHomeFragment, false)
            }
        }
        // The badge is attached to the third bottom navigation item
        var menuView = findViewById<BottomNavigationView>(R.id.navigationView).getChildAt(0) as BottomNavigationMenuView
        // A bar with fewer than three items makes getChildAt return null, and this cast then
        // fails.
        val iconView = menuView.getChildAt(2) as BottomNavigationItemView
        // With attachToRoot set to true, inflate returns iconView itself, so badge refers to the
        // item view that now contains the badge layout.
        badge = LayoutInflater.from(this).inflate(R.layout.notification_badge, iconView, true)
        findViewById<ImageButton>(R.id.btnDrawerMenu).setOnClickListener(this)
        findViewById<ImageButton>(R.id.btnLanguage).setOnClickListener(this)
        // The button is unselected while Arabic is active and selected otherwise, so its state
        // shows the current language.
        if(LangUtils.get().isCurrentLangArabic){
            findViewById<ImageButton>(R.id.btnLanguage).isSelected = false
            currentSelected = "ar"
        }else{
            findViewById<ImageButton>(R.id.btnLanguage).isSelected = true
            currentSelected = "en"
        }
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            activity.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, is ignored; only the first
        // permission's result is checked.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION && grantResults.size > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getCurrentLocationDetails() {
        // When both providers are off, checkLocationEnable has already shown the settings dialog
        // and the request is not built.
        if (checkLocationEnable()) {
            val data = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 100)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(2000)
                .setMaxUpdateDelayMillis(100)
                .build()
        }
    }

    private fun checkLocationEnable(): Boolean {
        val lm = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false
        try {
            // A provider that throws while being checked counts as off.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: java.lang.Exception) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: java.lang.Exception) {
        }
        // Returns true when either provider is on; for example, GPS off and network on gives true.
        return if (!gps_enabled && !network_enabled) {
            // No location provider is on: offer to open the location settings
            val dialog = Dialog(this, 0)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes.dimAmount = 0.4f
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialogue_message)
            // OK dismisses the dialog before opening the settings; since the dialog can be
            // cancelled, Back closes it without opening the settings.
            dialog.findViewById<Button>(R.id.btnOk).setOnClickListener {
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
            dialog.show()
            // false is returned at once; the method does not wait for the user to answer the
            // dialog.
            false
        } else {
            true
        }
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with each button, looking each one up again on every click.
        if (v == findViewById<ImageButton>(R.id.btnDrawerMenu)) {
            ActivitiesManager.goTOAnotherActivityWithBundle(this, MenuActivity::class.java, Bundle())
        } else if (v == findViewById<ImageButton>(R.id.btnLanguage)) {
            // The local language is switched before the server request, so it changes even if the
            // request fails; the screen reloads only after the presenter reports success.
            if (currentSelected == "ar") {
                LangUtils.switchAppLanguage("en")
                presenter.switchLanguage("en")
            } else {
                LangUtils.switchAppLanguage("ar")
                presenter.switchLanguage("ar")
            }
        }
    }

    /**
     * Page ids that match no branch leave the toolbar and badge as they are; the badge branches do
     * not touch the toolbar.
     */
    override fun onFragmentPageOpened(pageId: Int) {
        if (pageId == FragmentPages.HomeFragment.value) {
            findViewById<RelativeLayout>(R.id.rlToolbarHome).makeVisible()
            findViewById<RelativeLayout>(R.id.rlToolBarTitle).makeGone()
            findViewById<ImageButton>(R.id.btnToolbarBack).makeGone()
        } else if (pageId == FragmentPages.CategoryFragment.value) {
            findViewById<RelativeLayout>(R.id.rlToolbarHome).makeGone()
            findViewById<RelativeLayout>(R.id.rlToolBarTitle).makeVisible()
            findViewById<ImageButton>(R.id.btnToolbarBack).makeGone()
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.organization)
        } else if (pageId == FragmentPages.ProfileFragment.value) {
            findViewById<RelativeLayout>(R.id.rlToolbarHome).makeGone()
            findViewById<RelativeLayout>(R.id.rlToolBarTitle).makeVisible()
            findViewById<ImageButton>(R.id.btnToolbarBack).makeGone()
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.my_account)
        }else if(pageId  == FragmentPages.ProfileEditPending.value){
            // A red dot means a profile edit is pending; on ProfileEditDone the badge stays
            // visible but its background turns transparent.
            badge.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBadge).setBackgroundResource(R.drawable.ic_solid_dot_circle_red)
        }else if(pageId == FragmentPages.ProfileEditDone.value){
            badge.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBadge).setBackgroundResource(android.R.color.transparent)
        }else if(pageId == FragmentPages.NearByCompanyListPage.value){
            findViewById<RelativeLayout>(R.id.rlToolbarHome).makeGone()
            findViewById<RelativeLayout>(R.id.rlToolBarTitle).makeVisible()
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.organization)
            findViewById<ImageButton>(R.id.btnToolbarBack).makeVisible()
        }else if(pageId == FragmentPages.NearByDepartmentList.value){
            // Both toolbar rows are hidden, and the back button keeps whatever visibility it had.
            findViewById<RelativeLayout>(R.id.rlToolbarHome).makeGone()
            findViewById<RelativeLayout>(R.id.rlToolBarTitle).makeGone()
        }else if(pageId == FragmentPages.DepartmentList.value){
            findViewById<RelativeLayout>(R.id.rlToolbarHome).makeGone()
            findViewById<RelativeLayout>(R.id.rlToolBarTitle).makeGone()
            // Setting selectedItemId runs the item-selected listener in initViews, which navigates
            // to the category destination.
            bottomNavigationView.selectedItemId = R.id.userCategoryFragment
        }
    }

    override fun onSuccessLanguageSwitch() {
        // Relaunching the activity and finishing this one rebuilds the screen in the new language
        // and resets currentSelected.
        ActivitiesManager.goTOAnotherActivityAndFinish(this, UserLandingActivity::class.java)
    }

}
