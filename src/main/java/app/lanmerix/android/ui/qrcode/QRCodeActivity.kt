/*
 * Scans a code with the back camera and returns the decoded text to the calling screen as an
 * activity result. onCreate injects the presenter, attaches this view and then checks camera
 * permission. The scanner is built and previewed only with permission; otherwise permission is
 * requested, and once it is granted the activity restarts itself so setup runs again.
 * hasCameraPermission gates every later use of codeScanner, which stays uninitialized without
 * permission. The two navigation methods open a service or department list for a resolved level
 * when the presenter calls them.
 */
package app.lanmerix.android.ui.qrcode

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.departments.DepartmentListActivity
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.util.ActivitiesManager
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import javax.inject.Inject

class QRCodeActivity : BaseActivity(), QRCodeView {

    @Inject
    lateinit var presenter: QRCodePresenter

    /**
     * Created only in setupQRReader, so it may be read only when hasCameraPermission is true.
     */
    private lateinit var codeScanner:CodeScanner
    private val cameraPerm = Manifest.permission.CAMERA

    var hasCameraPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            finish()
        }

        // The result is stored so onPause and onResume know whether codeScanner exists.
        hasCameraPermission = RuntimePermissionUtil.checkPermissonGranted(this, cameraPerm)
        if(hasCameraPermission) {
            setupQRReader()
        } else {
            // Request code 100 must match the case handled in onRequestPermissionsResult.
            RuntimePermissionUtil.requestPermission(this,cameraPerm, 100);
        }
    }

    private fun setupQRReader() {
        codeScanner = CodeScanner(this, findViewById<CodeScannerView>(R.id.scanner_view))
        codeScanner.camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
        codeScanner.formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat,
        // ex. listOf(BarcodeFormat.QR_CODE)
        codeScanner.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        // SINGLE mode stops after one decode, matching the callback below, which finishes the
        // activity on the first result.
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false // Whether to enable flash or not

        // Start preview
        codeScanner.startPreview()

        // Hand the scanned text back to the caller
        codeScanner.decodeCallback = DecodeCallback {
            // Posted to the UI thread because setResult and finish belong there; the caller reads
            // the text under KEY_QR_CODE.
            runOnUiThread {
                val bundle = Bundle()
                bundle.putString("KEY_QR_CODE", it.text)
                val i = Intent()
                i.putExtras(bundle)
                setResult(RESULT_OK,i)
                finish()
            }
        }
        codeScanner.errorCallback = ErrorCallback { // or ErrorCallback.SUPPRESS
            runOnUiThread {
                Toast.makeText(this, "Camera initialization error: ${it.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onPause() {
        if(hasCameraPermission)
            // Frees the camera while paused; onResume starts the preview again.
            codeScanner.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if(hasCameraPermission)
            codeScanner.startPreview()
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            100 -> RuntimePermissionUtil.onRequestPermissionsResult(grantResults, object : RPResultListener {
                override fun onPermissionGranted() {
                    // Permission is checked again before restarting; the restarted activity sees
                    // it as granted in initViews and builds the scanner.
                    if (RuntimePermissionUtil.checkPermissonGranted(this@QRCodeActivity, cameraPerm)) {
                        restartActivity()
                    }
                }

                // Denial does nothing; the screen stays open without a scanner.
                override fun onPermissionDenied() {}
            })

            else -> {}
        }
    }

    fun restartActivity() {
        val intent: Intent = Intent(this, QRCodeActivity::class.java)
        startActivity(intent)
        // finish closes the old instance so only the restarted one remains on the back stack.
        finish()
    }

    override fun showServiceList(levelTitle: String, parentGuid: String, parentLevelType:Int) {
        val bundle = Bundle()
        // Only levelTitle, parentGuid and parentLevelType come from the caller; the other
        // constructor arguments are fixed, and KEY_IS_NEARBY is always true.
        bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", CompanyLevelData(0, false, "",null,levelTitle,parentGuid,parentLevelType))
        bundle.putBoolean("KEY_IS_NEARBY", true)
        ActivitiesManager.goTOAnotherActivityWithBundle(this, NearbyServiceListActivity::class.java, bundle)
    }

    override fun showDepartmentList(levelTitle: String, parentGuid: String, parentLevelType:Int) {
        val bundle = Bundle()
        bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", CompanyLevelData(0,false,"",
            null,levelTitle,parentGuid,parentLevelType))
        bundle.putBoolean("KEY_IS_NEARBY", true)
        ActivitiesManager.goTOAnotherActivityWithBundle(this, DepartmentListActivity::class.java, bundle)
    }
}
