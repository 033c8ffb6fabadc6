/*
 * Home screen for a person user that takes one device location fix, stores it in app preferences
 * and then, depending on the HomeNavigationId code, opens the QR scanner, navigates to the nearby
 * office list or does nothing more. While the fragment is resumed it also polls dashboard data
 * through the injected presenter every 5 seconds for as long as a ticket is waiting, toggling the
 * tickets button and status text, opening MyTurnActivity when the user is being served and
 * reporting profile state to the host. Lookups triggered by a scanned QR code come back through
 * the UserHomeView overrides at the end, which open the service list or the department list. Setup
 * must run in order: onAttach takes the host listener, onCreate injects and registers both result
 * launchers, and onActivityCreated builds the location client before any location request. onPause
 * stops polling and onDestroyView disposes the presenter.
 */
package app.lanmerix.android.ui.person.landing.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.DigitalClock
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.FragmentPages
import app.lanmerix.android.business.data.response.DashBoardResponse
import app.lanmerix.android.ui.base.BaseFragment
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.ui.person.landing.FragmentClickListener
import app.lanmerix.android.ui.qrcode.QRCodeActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import app.lanmerix.android.util.setCurrentTime

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import javax.inject.Inject

/**
 * Implements UserHomeView so the presenter can push dashboard data and QR code lookup results back
 * into this screen.
 */
class UserHomeFragment : BaseFragment(), UserHomeView {

    /**
     * Injected in onCreate, before attachView, because the property is lateinit and would throw if
     * read earlier.
     */
    @Inject
    lateinit var presenter: UserHomePresenter
    private lateinit var navController: NavController
    /**
     * Built anew each time isLocationEnabled finds both providers off.
     */
    lateinit var dialogueEnableLocation: Dialog
    private val permissionId = 2
    /**
     * Assigned in initViews; getLocationData reads it, so a location request made before initViews
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Handles the return from the system location settings screen that the enable-location dialog
     * opens.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultForQRCode: ActivityResultLauncher<Intent>
    private lateinit var fragmentClickListener: FragmentClickListener
    /**
     * Runs on the main looper; removeCallbacksAndMessages(null) clears every pending dashboard
     * poll at once.
     */
    var dashboardHandler: Handler = Handler(Looper.getMainLooper())


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentClickListener, or this cast throws
        // ClassCastException.
        fragmentClickListener = context as FragmentClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the fragment reaches STARTED.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult? ->
                var gps_enabled = false
                var network_enabled = false
                val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // A provider whose check throws is counted as off.
                try {
                    gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (_: Exception) {
                }
                try {
                    network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (_: Exception) {
                }
                if (gps_enabled && network_enabled) {
                    getLocationData(HomeNavigationId.NONE.typeId)
                }
            }

        // Only a RESULT_OK reply that carries data is used; its "KEY_QR_CODE" string goes to the
        // presenter for lookup.
        resultForQRCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val intent = result.data
                val qrCodeString = intent?.getStringExtra("KEY_QR_CODE")
                presenter.getQrCodeData(qrCodeString!!)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContent()
        // Runs here because the view exists by now, and requireView would fail any earlier.
        initViews()
    }


    override fun getMainLayout(): Int {
        return R.layout.fragment_user_home
    }


    private fun initViews() {
        navController = NavHostFragment.findNavController(this)
        fragmentClickListener.onFragmentPageOpened(FragmentPages.HomeFragment.value)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // First fetch with NONE, which only saves coordinates; it asks for permission if none is
        // granted yet.
        getLocationData(HomeNavigationId.NONE.typeId)
        val btnNearbyService = requireView().findViewById<Button>(R.id.btnNearByDepartments)
        // Both branches show loading and fetch a fresh fix with NEARBY, so navigation to the
        // office list happens only once a location arrives.
        btnNearbyService.setOnClickListener {
            val hasLongitude =
                Sera.appContext.appPref.getString("PREF_LONGITUDE")
            if (hasLongitude.isNullOrEmpty()) {
                showLoading()
                getLocationData(HomeNavigationId.NEARBY.typeId)
            } else {
                showLoading()
                getLocationData(HomeNavigationId.NEARBY.typeId)
            }
        }
        val btnCheckToken = requireView().findViewById<Button>(R.id.btnMyTickets)
        // Opens the ticket list flagged as nearby and cancels any pending dashboard poll.
        btnCheckToken.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_NEARBY", true)
            ActivitiesManager.goTOAnotherActivityWithBundle(
                requireContext(),
                MyTicketsActivity::class.java, bundle)
            dashboardHandler.removeCallbacksAndMessages(null)
        }
        val imgQRCode = requireView().findViewById<ImageView>(R.id.imgQrcode)
        // If location is off, isLocationEnabled shows its dialog and nothing else happens; with a
        // saved latitude the scanner opens at once, otherwise the scanner waits for a fix
        // requested with QRCODE.
        imgQRCode.setOnClickListener {
            if (isLocationEnabled()) {

                val hasLatitude =
                    Sera.appContext.appPref.getString("PREF_LATITUDE")
                if (hasLatitude.isNullOrEmpty()) {
                    showLoading()
                    getLocationData(HomeNavigationId.QRCODE.typeId)
                } else {
                    val intent = Intent(requireContext(), QRCodeActivity::class.java)
                    resultForQRCode.launch(intent)
                }

            }
        }

        val tvTime = requireView().findViewById<TextView>(R.id.tvTime)
        val digClock = requireView().findViewById<DigitalClock>(R.id.clock)
        setCurrentTime(tvTime, digClock, "MMM dd, yyyy ")
    }


    override fun onResume() {
        super.onResume()
        // Reports the page again and starts a dashboard fetch; updateDashboardData keeps polling
        // from there.
        fragmentClickListener.onFragmentPageOpened(FragmentPages.HomeFragment.value)
        presenter.getDashBoardData()
    }

    /**
     * Works through permission, then provider state, then a single location update; type carries a
     * HomeNavigationId code that onLocationRecivied acts on.
     */
    private fun getLocationData(type: Int) {

        if (checkPermissions()) {

            if (isLocationEnabled()) {
                Log.e("Getting Location", "true")
                // High accuracy with a 1000 ms interval, a 5000 ms minimum between updates and
                // batching of up to 15000 ms; since the callback removes itself, only the timing
                // of the first delivery matters.
                val mLocationRequest = LocationRequest.Builder(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    1000).setWaitForAccurateLocation(false)
                    .setMinUpdateIntervalMillis(5000)
                    .setMaxUpdateDelayMillis(15000)
                    .build()
                val mLocationCallback: LocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // One result answers this request, so it follows once and stops updating.
                        mFusedLocationClient.removeLocationUpdates(this)
                        val mLastLocation: Location? = locationResult.lastLocation
                        if (mLastLocation != null) {
                            try {
                                // API 30 and below use isFromMockProvider, and 31 and up use
                                // isMock; a mock fix is neither saved nor acted on, and the user
                                // is told to disable the mock app.
                                if (Build.VERSION.SDK_INT <= 30) {
                                    if (mLastLocation.isFromMockProvider == true) {
                                        hideLoading()
                                        showPop(getString(R.string.disable_mock_location_app))
                                    } else {
                                        onLocationRecivied(mLastLocation, type)
                                    }
                                } else if (Build.VERSION.SDK_INT >= 31) {
                                    if (mLastLocation.isMock == true) {
                                        hideLoading()
                                        showPop(getString(R.string.disable_mock_location_app))
                                    } else {
                                        onLocationRecivied(mLastLocation, type)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            // A result without a location ends loading and shows a pop-up; the two
                            // log branches differ only in whether a latitude was saved earlier.
                            hideLoading()
                            showPop(getString(R.string.unable_to_fetch_location))
                            val hasLatitude =
                                Sera.appContext.appPref.getString("PREF_LATITUDE")
                            if (hasLatitude.isNullOrEmpty()) {
                                Log.e("Location Error true", locationResult.toString())
                            } else {
                                Log.e("Location Error>> else<< ", locationResult.toString())

                            }
                        }
                    }
                }
                // Callbacks arrive on the main looper, so the UI calls inside them run on the main
                // thread.
                mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.getMainLooper()
                )
            } else {
                // The provider-off case already showed the enable-location dialog inside
                // isLocationEnabled.
                Log.e("Getting Location", "false")
                hideLoading()
            }
        } else {
            // No fix follows a request for permission, so a tap's loading is cleared here.
            hideLoading()
            requestPermissionsForLocation()
        }
    }

    /**
     * Saves longitude and latitude as strings, the same keys the QR and nearby taps read, then
     * dispatches on type.
     */
    private fun onLocationRecivied(location: Location, type: Int) {
        Log.e("Location", location.longitude.toString() + ">>>>>" + location.latitude)
        Sera.appContext.appPref.saveString(
            "PREF_LONGITUDE",
            location.longitude.toString()
        )
        Sera.appContext.appPref.saveString(
            "PREF_LATITUDE",
            location.latitude.toString()
        )
        hideLoading()
        // For example, type 1 opens the scanner through resultForQRCode, type 2 navigates to the
        // office list with true, and type 0 stops after saving.
        if (type == HomeNavigationId.QRCODE.typeId) {
            val intent = Intent(requireContext(), QRCodeActivity::class.java)
            resultForQRCode.launch(intent)
        } else {
            if (type == HomeNavigationId.NEARBY.typeId) {
                val action =
                    UserHomeFragmentDirections.actionHomeFragmentToOfficeListFragment(true)
                navController.navigate(action)
            }
        }

    }

    private fun requestPermissionsForLocation() {
        // permissionId (2) is the request code that this fragment's onRequestPermissionsResult
        // matches.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            permissionId
        )
    }

    /**
     * Returns true when either GPS or network is enabled; otherwise it shows a dialog as a side
     * effect and returns false.
     */
    private fun isLocationEnabled(): Boolean {
        var gps_enabled = false
        var network_enabled = false

        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (_: Exception) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (_: Exception) {
        }

        if (!gps_enabled && !network_enabled) {
            Log.e("Enable location Dialogue", "ebbb")
            // Theme 0 gives the context's default dialog theme.
            dialogueEnableLocation = Dialog(requireContext(), 0)
            dialogueEnableLocation.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets the dialog layout's own shape show, with the
            // screen behind dimmed at 0.4.
            dialogueEnableLocation.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogueEnableLocation.window!!.attributes.dimAmount = 0.4f
            dialogueEnableLocation.setCancelable(true)
            dialogueEnableLocation.setContentView(R.layout.dialogue_message)
            val tvMessage = dialogueEnableLocation.findViewById<TextView>(R.id.tvMessage)
            tvMessage.text = getString(R.string.enable_location)

            val btnOkay = dialogueEnableLocation.findViewById<Button>(R.id.btnOk)
            // The settings screen is launched through resultLauncher, whose callback fetches
            // location again on return.
            btnOkay.setOnClickListener {
                dialogueEnableLocation.dismiss()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                resultLauncher.launch(intent)
            }
            dialogueEnableLocation.show()
            return false
        } else {
            return true
        }
    }

    private fun checkPermissions(): Boolean {
        // Coarse and fine location must both be granted.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == permissionId) {
            // Only the first result, which is coarse by the request order, is checked, and the
            // fetch uses NONE, so the pending QR or nearby step is not carried out.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationData(HomeNavigationId.NONE.typeId)
            }
        }
    }

    override fun updateDashboardData(dashboardData: DashBoardResponse.DashboardData) {
        // While a ticket is waiting, the tickets button replaces the status text and another fetch
        // is scheduled 5 seconds later, which forms the polling loop.
        if (dashboardData.isWaitingTicket){

            makeVisible(requireView().findViewById<Button>(R.id.btnMyTickets))
            makeGone(requireView().findViewById<TextView>(R.id.tvStatus))
            // A reply that comes after onPause schedules nothing; onResume polls again.
            if (isResumed) dashboardHandler.postDelayed({
                presenter.getDashBoardData()
            }, 5000)

        } else {
            makeGone(requireView().findViewById<Button>(R.id.btnMyTickets))
            makeVisible(requireView().findViewById<TextView>(R.id.tvStatus))
        }
        val isCurrentServing = dashboardData.isCurrentServing
        // Being served opens MyTurnActivity and cancels any poll just scheduled above.
        if(isCurrentServing){
            ActivitiesManager.goTOAnotherActivityWithBundle(requireContext(), MyTurnActivity::class.java, Bundle())
            dashboardHandler.removeCallbacksAndMessages(null)
        }

        // Tells the host whether the profile still needs editing.
        if (! dashboardData.isProfileUpdated){
            fragmentClickListener.onFragmentPageOpened(FragmentPages.ProfileEditPending.value)
        } else {
            fragmentClickListener.onFragmentPageOpened(FragmentPages.ProfileEditDone.value)
        }
    }


    private fun updateTimer() {

    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the screen is not in front.
        dashboardHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        // A dashboard or QR code reply in flight would otherwise reach a fragment with no view.
        presenter.dispose()
        super.onDestroyView()
    }

    /**
     * Opens the nearby service list with the level data and with the KEY_IS_NEARBY and KEY_QR_CODE
     * flags both set to true.
     */
    override fun showServiceList(
        levelTitle: String,
        parentGuid: String,
        parentLevelType: Int,
        levelImageURL: String
    ) {
        val bundle = Bundle()
        bundle.putSerializable(
            "KEY_COMPANY_LEVEL_DATA",
            CompanyLevelData(parentLevelType = parentLevelType, parentGuid = parentGuid, levelImageURL = levelImageURL, levelTitle = levelTitle)
        )
        bundle.putBoolean("KEY_IS_NEARBY", true)
        bundle.putBoolean("KEY_QR_CODE", true)
        ActivitiesManager.goTOAnotherActivityWithBundle(
            requireContext(),
            NearbyServiceListActivity::class.java,
            bundle
        )
    }

    /**
     * Navigates to the department list with two true arguments and level data that carries no
     * image URL.
     */
    override fun showDepartmentList(
        levelTitle: String,
        parentGuid: String,
        parentLevelType: Int
    ) {

        val action = UserHomeFragmentDirections.actionUserHomeFragmentToDepartmentListFragment(
            true,
            true,
            CompanyLevelData(parentLevelType = parentLevelType, parentGuid = parentGuid, levelTitle = levelTitle)
        )
        navController.navigate(action)
    }
}
