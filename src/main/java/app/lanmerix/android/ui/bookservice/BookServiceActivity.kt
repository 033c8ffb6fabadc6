/*
 * Collects files for a service ticket and sends them through BookServicePresenter. A bottom sheet
 * offers four sources, each opened through its own result launcher. Each accepted result is
 * appended to uploadList, whose first entry is the add tile that opens the sheet. apply() turns
 * every entry after that tile into multipart parts. It creates a ticket or updates one depending
 * on whether tokenGuid is set, and the presenter reports back through the show and onSuccess
 * callbacks.
 */
package app.lanmerix.android.ui.bookservice

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.FileData
import app.lanmerix.android.business.data.ServiceFileUploadData
import app.lanmerix.android.business.data.response.ServiceDetailsResponse
import app.lanmerix.android.business.data.response.TokenServiceResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.AppUtils
import app.lanmerix.android.util.PermissionUtils
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import com.braver.tool.picker.BraveFilePicker
import com.braver.tool.picker.BraveFileType
import com.braver.tool.picker.BraverDocPathUtils
import com.braver.tool.picker.CameraActivity
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Books a ticket for KEY_SERVICE_DATA, or (KEY_IS_FROM_HISTORY) adds documents to the ticket
 * KEY_TOKEN_GUID. Picked files are sent as "DocumentFiles" parts; a file from My documents is
 * already on the server and goes as its URL in a "DocumentUrls" part.
 */
class BookServiceActivity : BaseActivity(), BookServiceView {

    @Inject
    lateinit var presenter: BookServicePresenter

    private lateinit var companyLevelData: CompanyLevelData
    private var tokenGuid: String? = null
    // The add tile (type 0) first; then 1 = camera image, 2 = gallery image, 3 = document
    private val uploadList = arrayListOf(ServiceFileUploadData(0, ""))
    private lateinit var uploadImageListAdapter: UploadImageListAdapter
    // 1 = camera, 2 = gallery, 3 = documents, 4 = my documents
    private var selectedOption = 0

    /**
     * setContentView comes first so the views exist. Injection precedes attachView because
     * presenter is lateinit, and initViews runs last because it already calls the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_service)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener { finish() }
        uploadImageListAdapter = UploadImageListAdapter(uploadList, this)
        findViewById<RecyclerView>(R.id.rvUploadImages).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvUploadImages).adapter = uploadImageListAdapter
        // Only the add tile reacts to a tap; taps on the file tiles after it do nothing.
        uploadImageListAdapter.onItemClick = { if (uploadList[it].type == 0) handleSheetVisibility() }
        findViewById<LinearLayout>(R.id.llCamera).setOnClickListener { pick(1) }
        findViewById<LinearLayout>(R.id.llGallery).setOnClickListener { pick(2) }
        findViewById<LinearLayout>(R.id.llDocuments).setOnClickListener { pick(3) }
        findViewById<LinearLayout>(R.id.llMyDocuments).setOnClickListener { pick(4) }
        findViewById<TextView>(R.id.btnApply).setOnClickListener { apply() }

        // Exactly one of tokenGuid and companyLevelData is set here, and apply() takes a null
        // tokenGuid to mean companyLevelData was filled. A missing KEY_TOKEN_GUID in history mode,
        // or a missing KEY_SERVICE_DATA otherwise, throws at once.
        if (intent.getBooleanExtra("KEY_IS_FROM_HISTORY", false)) {
            tokenGuid = intent.getStringExtra("KEY_TOKEN_GUID")!!
            presenter.getTicketInfoByGUID(tokenGuid!!)
        } else {
            companyLevelData = intent.getSerializableExtra("KEY_SERVICE_DATA") as CompanyLevelData
            findViewById<TextView>(R.id.tvServiceName).text = companyLevelData.levelTitle
            // An empty image URL leaves the image view as it was.
            if (companyLevelData.levelImageURL.isNotEmpty())
                findViewById<RoundedImageView>(R.id.imgDepartment).loadImg(companyLevelData.levelImageURL)
            presenter.getServiceInfo(companyLevelData.parentGuid)
        }
    }

    private fun apply() {
        // Take a list holding the add tile, a camera photo at /files/a.jpg and a My documents file
        // whose URL starts with https. It gives two parts: a "DocumentFiles" part named a.jpg
        // carrying the file's bytes, and a "DocumentUrls" part holding the URL. Any path not
        // starting with "http" is read as a local file.
        val parts = ArrayList<MultipartBody.Part>()
        uploadList.filter { it.type != 0 }.forEach {
            if (it.imageUrl.startsWith("http")) {
                parts.add(MultipartBody.Part.createFormData("DocumentUrls", it.imageUrl))
            } else {
                val file = File(it.imageUrl)
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                parts.add(MultipartBody.Part.createFormData("DocumentFiles", file.name, requestFile))
            }
        }
        val guid = tokenGuid
        if (guid != null) {
            // With no files chosen, the presenter's part-less overloads are called, so a ticket
            // can be made or updated without documents.
            if (parts.isEmpty()) presenter.updateToken(guid) else presenter.updateToken(parts, guid)
        } else {
            if (parts.isEmpty()) presenter.generateToken(companyLevelData.parentGuid)
            else presenter.generateToken(parts, companyLevelData.parentGuid)
        }
    }

    private fun pick(option: Int) {
        // Kept in a field because the permission callback re-enters callFileAccessIntent later and
        // must know which source was picked.
        selectedOption = option
        handleSheetVisibility()
        callFileAccessIntent()
    }

    private fun callFileAccessIntent() {
        // My documents opens an in-app list and needs no file permission. The other three sources
        // need it: when it is missing, the request dialog is shown and onRequestPermissionsResult
        // resumes the same pick.
        if (selectedOption == 4) {
            launcherForMyDocs.launch(
                Intent(this, MyFolderListActivity::class.java).putExtra("KEY_IS_FROM_SERVICE", true)
            )
        } else if (PermissionUtils.isFileAccessPermissionGranted(this)) {
            when (selectedOption) {
                1 -> launcherForCamera.launch(Intent(this, CameraActivity::class.java))
                2 -> launcherForGallery.launch(
                    Intent(Intent.ACTION_PICK)
                        .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                )
                3 -> launcherForDocs.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"))
            }
        } else {
            PermissionUtils.showFileAccessPermissionRequestDialog(this)
        }
    }

    private fun addFile(type: Int, path: String) {
        uploadList.add(ServiceFileUploadData(type, path))
        // Redraws the whole list, the add tile included.
        uploadImageListAdapter.notifyDataSetChanged()
    }

    private fun showInvalidFile() {
        showPop(getString(R.string.invalid_file_type_please_upload_an_image_pdf_or_word_file))
    }

    /**
     * The launchers are created while the activity is constructed, because
     * registerForActivityResult must be called before the activity starts. The camera screen
     * reports through the is_image_file and image_path extras. A result that is not an image shows
     * the invalid-file pop-up, and a cancelled one does nothing.
     */
    private val launcherForCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                if (result.data!!.getBooleanExtra("is_image_file", false))
                    addFile(1, result.data!!.getStringExtra("image_path")!!)
                else showInvalidFile()
            }
        }

    private val launcherForGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
                // Builds an uncompressed local image file under a random name from the picked
                // content URI, so apply() can send it as a file part. A null file is dropped
                // without a message.
                val imageFile = BraveFilePicker()
                    .setActivity(this)
                    .setIsCompressImage(false)
                    .setIsTrimVide(false)
                    .setFileType(BraveFileType.IMAGE)
                    .setDestinationFilePath(AppUtils.getRandomImageFileName(this))
                    .setContentUri(result.data!!.data)
                    .getSourceFile()
                if (imageFile != null) addFile(2, imageFile.absolutePath)
            }
        }

    private val launcherForDocs =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
                val path: String? = BraverDocPathUtils.getSourceDocPath(this, result.data!!.data!!)
                // The suffix check is exact and case-sensitive. report.pdf and notes.docx pass,
                // while report.PDF, an image or a null path show the invalid-file pop-up.
                if (path != null && (path.endsWith(".pdf") || path.endsWith(".doc") || path.endsWith(".docx")))
                    addFile(3, path)
                else showInvalidFile()
            }
        }

    private val launcherForMyDocs =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // folderFileType 5 is stored as entry type 3 and 2 as entry type 2. Any value up
                // to 3, zero included, counts as an image. The stored path is the server URL,
                // which apply() sends as a DocumentUrls part when it starts with "http".
                val fileData = result.data!!.getSerializableExtra("KEY_FILE_DATA") as FileData
                // File types 1-3 are images, 4-6 pdf and word documents
                addFile(if (fileData.folderFileType > 3) 3 else 2, fileData.documentUrl)
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes the stored pick when every result is a grant. callFileAccessIntent checks the
        // permission again before launching anything.
        if (requestCode == PermissionUtils.REQUEST_CODE_FILE_ACCESS && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            callFileAccessIntent()
    }

    private fun handleSheetVisibility() {
        val sheet = findViewById<View>(R.id.llBottom)
        // The slide-up animation plays only when opening; closing hides the sheet at once.
        if (sheet.visibility == View.VISIBLE) {
            sheet.makeGone()
        } else {
            sheet.makeVisible()
            sheet.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up))
        }
    }

    override fun onBackPressed() {
        // Back closes an open sheet first; only a second press leaves the screen.
        if (findViewById<View>(R.id.llBottom).visibility == View.VISIBLE) handleSheetVisibility()
        else finish()
    }

    private fun showRequiredDocument(requiredDocument: String?) {
        // A null or empty requirement hides both the heading and its box instead of showing a
        // blank entry.
        if (requiredDocument.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvRequiredDocumentTitle).makeGone()
            findViewById<View>(R.id.layoutRequiredDocument).makeGone()
        } else {
            findViewById<TextView>(R.id.tvRequiredDocumentTitle).makeVisible()
            findViewById<View>(R.id.layoutRequiredDocument).makeVisible()
            findViewById<TextView>(R.id.tvRequiredDocumentName).text = requiredDocument
        }
    }

    /**
     * In service mode, the company name fills the department line and the level title the branch
     * line. The image is replaced only when the company has a URL; otherwise the level image set
     * in initViews stays.
     */
    override fun showServiceDetails(serviceDetails: ServiceDetailsResponse.ServiceDetailsData) {
        findViewById<TextView>(R.id.tvDepartmentName).text = serviceDetails.companyName
        if (!serviceDetails.companyImageURL.isNullOrEmpty())
            findViewById<RoundedImageView>(R.id.imgDepartment).loadImg(serviceDetails.companyImageURL)
        findViewById<TextView>(R.id.tvBranchName).text = serviceDetails.levelTitle
        showRequiredDocument(serviceDetails.requiredDocument)
    }

    /**
     * History mode reuses the same views, with the ticket number in the department line.
     */
    override fun showTokenServiceDetails(tokenServiceData: TokenServiceResponse.TokenServiceData) {
        findViewById<TextView>(R.id.tvServiceName).text = tokenServiceData.serviceTitle
        findViewById<TextView>(R.id.tvDepartmentName).text = tokenServiceData.ticketNumber
        findViewById<TextView>(R.id.tvBranchName).text = tokenServiceData.levelTitle
        if (!tokenServiceData.levelImageURL.isNullOrEmpty())
            findViewById<RoundedImageView>(R.id.imgDepartment).loadImg(tokenServiceData.levelImageURL)
        showRequiredDocument(tokenServiceData.requiredDocument)
    }

    // This layout has no list of downloadable forms.
    override fun showEmptyDocumentList() {}

    override fun showDocumentList(uploadedDocuments: ArrayList<ServiceDetailsResponse.ServiceDetailsData.UploadedDocument>) {}

    /**
     * A new ticket leaves for the ticket list and closes this screen, while an update only closes
     * it and returns to the caller.
     */
    override fun onSuccessTicketGeneration(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        ActivitiesManager.goTOAnotherActivityAndFinish(this, MyTicketsActivity::class.java)
    }

    override fun onSuccessUpdate(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }
}
