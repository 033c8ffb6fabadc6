/*
 * Shows one service's detail screen. It reads a CompanyLevelData from the intent, fills the header
 * from it, then asks the presenter to load the details for its parentGuid. The presenter answers
 * through showServiceDetails and then either showEmptyDocumentList or showDocumentList. Tapping a
 * document opens DocumentViewer with that document's URL and name.
 */
package app.lanmerix.android.ui.services.info

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.response.ServiceDetailsResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.mydocuments.viewer.DocumentViewer
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import com.makeramen.roundedimageview.RoundedImageView

import javax.inject.Inject

class ServiceInfoActivity : BaseActivity(), ServiceInfoView {

    /**
     * Assigned in initViews; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var companyLevelData: CompanyLevelData

    @Inject
    lateinit var presenter: ServiceInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_info)
        // Injection must come before the presenter is used. The view must be attached before
        // initViews starts the request, or the results have no view to reach.
        Sera.appComponent.inject(this)

        presenter.attachView(this)

        initViews()
    }

    private fun initViews() {
        // Throws if the extra is missing or is not a CompanyLevelData, since the cast is unchecked
        // against null.
        companyLevelData = intent.getSerializableExtra("KEY_SERVICE_DATA") as CompanyLevelData

        val serviceName =
            companyLevelData.levelTitle

        findViewById<TextView>(R.id.tvServiceName).text = serviceName
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.service_detail)

        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener { finish() }

        // This level image can later be replaced in the same imgDepartment view by
        // showServiceDetails when the company image URL is non-empty.
        if (!companyLevelData.levelImageURL.isNullOrEmpty())
            findViewById<RoundedImageView>(R.id.imgDepartment).loadImg(
                companyLevelData.levelImageURL
            )

        presenter.getServiceInfo(companyLevelData.parentGuid)
    }

    override fun showServiceDetails(serviceDetails: ServiceDetailsResponse.ServiceDetailsData) {
        findViewById<TextView>(R.id.tvDepartmentName).text = serviceDetails.companyName
        // A null or empty company URL keeps whatever image the level data put there.
        if (!serviceDetails.companyImageURL.isNullOrEmpty())
            findViewById<RoundedImageView>(R.id.imgDepartment).loadImg(
                serviceDetails.companyImageURL
            )
        findViewById<TextView>(R.id.tvServiceDescription).text = serviceDetails.description

        // Both branches set visibility explicitly, so the title and its layout are always shown or
        // hidden together. A null or empty text hides both.
        if (serviceDetails.requiredDocument.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvRequiredDocumentTitle).makeGone()
            findViewById<View>(R.id.layoutRequiredDocument).makeGone()
        } else {
            findViewById<TextView>(R.id.tvRequiredDocumentTitle).makeVisible()
            findViewById<View>(R.id.layoutRequiredDocument).makeVisible()
            findViewById<TextView>(R.id.tvRequiredDocumentName).text =
                serviceDetails.requiredDocument
        }

        // A null or empty levelTitle leaves tvBranchName with whatever text it already has.
        if (!serviceDetails.levelTitle.isNullOrEmpty())
            findViewById<TextView>(R.id.tvBranchName).text = serviceDetails.levelTitle
    }

    /**
     * The list and its heading are hidden together, so no heading appears over an empty area.
     */
    override fun showEmptyDocumentList() {
        findViewById<RecyclerView>(R.id.rvDownLoadForms).makeGone()
        findViewById<TextView>(R.id.tvDownloadForms).makeGone()
    }

    override fun showDocumentList(uploadedDocuments: ArrayList<ServiceDetailsResponse.ServiceDetailsData.UploadedDocument>) {
        findViewById<RecyclerView>(R.id.rvDownLoadForms).makeVisible()
        findViewById<TextView>(R.id.tvDownloadForms).makeVisible()

        // A new adapter is built on each call and reads the passed list directly.
        val adapter = DownLoadFormsListAdapter(uploadedDocuments)

        findViewById<RecyclerView>(R.id.rvDownLoadForms).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.rvDownLoadForms).adapter = adapter

        // Each tap passes the tapped document's URL and name in a bundle to DocumentViewer.
        adapter.onItemClick = {
            val bundle = Bundle()
            bundle.putString("KEY_FILE_URL", it.documentURL)
            bundle.putString("KEY_FILE_NAME", it.documentName)

            ActivitiesManager.goTOAnotherActivityWithBundle(this, DocumentViewer::class.java, bundle)
        }
    }

    /**
     * The storage read and write permissions, as a set to check with hasPermissions.
     */
    private val PERMISSIONS_FILE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Checks whether all the given permissions are granted.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        // Below API 23, or with a null context, this returns true without checking anything.
        // Otherwise it returns false at the first permission not granted; for example, with read
        // granted and write denied it returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false
            }
        }
        return true
    }
}
