/*
 * Shows the files of one folder and lets the user add a new file to it from the camera, the
 * gallery or the document picker. The folder comes in the launching intent; the injected presenter
 * loads its files and calls back showFileList or showEmptyList. Tapping Upload toggles a bottom
 * sheet whose three options set selectedOption, pass a permission check and open a picker through
 * one of three result launchers. Each picker result sets resultOption and goes through
 * setSourcePathView, which rejects unsupported types or opens NewFileActivity. When that screen
 * returns RESULT_OK, the list is reloaded. When started with KEY_IS_FROM_SERVICE, a tap on a file
 * returns it to the caller instead of opening a viewer.
 */
package app.lanmerix.android.ui.mydocuments.filelist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.FileData
import app.lanmerix.android.business.data.FolderData
import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.mydocuments.newfile.NewFileActivity
import app.lanmerix.android.ui.mydocuments.viewer.DocumentViewer
import app.lanmerix.android.ui.mydocuments.viewer.ImageViewerActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.AppUtils
import app.lanmerix.android.util.PermissionUtils
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import com.braver.tool.picker.BraveFilePicker
import com.braver.tool.picker.BraveFileType
import com.braver.tool.picker.BraverDocPathUtils
import com.braver.tool.picker.CameraActivity

import javax.inject.Inject

class MyFileListActivity : BaseActivity(), MyFilesListView {
    @Inject
    lateinit var presenter: MyFileListPresenter
    /**
     * Set from the launching intent in initViews. Both getFileList calls and the bundle built in
     * setSourcePathView read its guid.
     */
    lateinit var folderData: FolderData
    // 1 = image, 2 = video, 3 = document
    private var resultOption = 0
    /**
     * Holds the last picked file's path. setSourcePathView overwrites it before reading it.
     */
    private var tempFileAbsolutePath: String? = ""
    // 1 = camera, 2 = gallery, 3 = documents
    private var selectedOption = 0
    /**
     * True puts item taps into return-to-caller mode instead of opening a viewer.
     */
    var isFileSelection = false
    /**
     * Mirrors whether llSheet is shown. handleSheetVisibility toggles it, so callers rely on it to
     * know which way a toggle will go.
     */
    var isSheetVisible = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_file_list)
        // Injection must come first, because presenter is a lateinit and is used on the next line.
        Sera.appComponent.inject(this)
        // The view is attached before initViews calls getFileList, so the presenter's callbacks
        // have a target.
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        // Back first closes an open upload sheet and only finishes the screen when the sheet is
        // hidden, the same as onBackPressed.
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            if (isSheetVisible) handleSheetVisibility()
            else finish()
        }
        // A missing extra defaults to false, which means normal browsing.
        isFileSelection = intent.getBooleanExtra("KEY_IS_FROM_SERVICE",false)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.documents)
        findViewById<TextView>(R.id.tvUpload).setOnClickListener { handleSheetVisibility() }
        findViewById<LinearLayout>(R.id.llCamera).setOnClickListener {
            selectedOption = 1
            callFileAccessIntent()
        }
        findViewById<LinearLayout>(R.id.llGallery).setOnClickListener {
            selectedOption = 2
            callFileAccessIntent()
        }
        findViewById<LinearLayout>(R.id.llMyDocuments).setOnClickListener {
            selectedOption = 3
            callFileAccessIntent()
        }
        // The caller must supply a FolderData under this key. The cast has no fallback, so a
        // missing extra throws here, before anything loads.
        folderData = intent.getSerializableExtra("KEY_FOLDER_DATA") as FolderData
        presenter.getFileList(folderData.guid)
        // All three launchers are registered during onCreate, before the activity starts, which
        // registerForActivityResult requires. Until this runs, the launcher fields stay null.
        activityResultLauncherForGallery =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    try {
                        val intentData = result.data!!
                        val uri: Uri? = intentData.data
                        if (uri.toString().contains("image")
                            || uri.toString().contains("jpg") || uri.toString().contains("jpeg")
                            || uri.toString().contains("png")) {
                            // Builds a source file for the picked URI with compression and
                            // trimming off. The destination path comes from
                            // AppUtils.getRandomImageFileName. Only a non-null file goes on to
                            // setSourcePathView.
                            val imageFile = BraveFilePicker()
                                .setActivity(this)
                                .setIsCompressImage(false)
                                .setIsTrimVide(false)
                                .setFileType(BraveFileType.IMAGE)
                                .setDestinationFilePath(AppUtils.getRandomImageFileName(this))
                                .setContentUri(uri)
                                .getSourceFile()
                            // resultOption must be set before setSourcePathView, which reads it to
                            // choose the bundle key and the validation branch.
                            resultOption = 1
                            if (imageFile != null) {
                                setSourcePathView(imageFile.absolutePath)
                            }
                        }
                    } catch (e: Exception) {
                        AppUtils.printLogConsole("activityResultLauncherForGallery", "Exception-------->" + e.message)
                    }
                }
            }
        activityResultLauncherForCamera =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    try {
                        // CameraActivity reports its capture type in is_image_file. The path key
                        // chosen then matches it. A video sets type 2, which setSourcePathView
                        // rejects, so camera videos end in the invalid-type popup.
                        val path =
                            if (result.data!!.getBooleanExtra("is_image_file", false)) {
                                resultOption = 1
                                result.data!!.getStringExtra("image_path")
                            } else {
                                resultOption = 2
                                result.data!!.getStringExtra("video_path")
                            }
                        setSourcePathView(path)
                    } catch (e: Exception) {
                        AppUtils.printLogConsole(
                            "activityResultLauncherForCamera",
                            "Exception-------->" + e.message
                        )
                    }
                }
            }
        activityResultLauncherForDocs =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    try {
                        val intentData = result.data!!
                        val fileUrlPath = intentData.data
                        // Video is also detected by URI substrings. A match sets type 2 and passes
                        // the raw URI text on, and setSourcePathView then rejects it. Anything
                        // else is resolved to a file path and treated as a document.
                        if (!fileUrlPath.toString().contains("video")
                            && !fileUrlPath.toString().contains("mp4")
                            && !fileUrlPath.toString().contains("mkv")
                            && !fileUrlPath.toString().contains("mov")
                        ) {
                            tempFileAbsolutePath =
                                BraverDocPathUtils.getSourceDocPath(this, fileUrlPath!!)
                            resultOption = 3
                            setSourcePathView(tempFileAbsolutePath)
                        } else {
                            resultOption = 2
                            setSourcePathView(fileUrlPath.toString())
                        }

                    } catch (e: Exception) {
                        AppUtils.printLogConsole(
                            "activityResultLauncherForDocs",
                            "Exception-------->" + e.message
                        )
                    }
                }
            }
    }

    private fun setSourcePathView(tempFilePath: String?) {
        // The field is updated so that the rest of this method and later reads see the same path.
        tempFileAbsolutePath = tempFilePath
        Log.e("Cank;hoh.n",">>>>>>"+AppUtils.getFileNameFromPath(tempFileAbsolutePath))
        var isValidFile = true
        val bundle = Bundle()
        // Type 1 stores the path as preview_image_file_path. Every other type stores it as
        // preview_video_file_path. The folder guid and the numeric type go along, so
        // NewFileActivity knows the destination.
        bundle.apply {
            if (resultOption == 1) bundle.putString(
                "preview_image_file_path",
                tempFileAbsolutePath
            )
            else bundle.putString("preview_video_file_path", tempFileAbsolutePath)
            bundle.putString("KEY_FOLDER_GUID", folderData.guid)
            bundle.putInt("KEY_FILE_TYPE", resultOption)
        }
        // Only type 1, and type 3 with a .doc, .pdf or .docx extension, stay valid. Types 2, 0 or
        // any other value end in the popup.
        when (resultOption) {
            1 -> {
                BitmapFactory.decodeFile(tempFileAbsolutePath)
                Log.e("File Type>>", "Image1")
            }

            2 -> {
                BitmapFactory.decodeFile(tempFileAbsolutePath)
                Log.e("File Type>>", "Video2")
                isValidFile = false
            }

            3 -> {
                Log.e("File Type>>", "3333")
                // The extension includes the dot and is compared ignoring case. For example,
                // "/x/report.pdf" and "REPORT.PDF" both give ".pdf". A null path or one without "."
                // gives "." and falls to the else branch.
                val extension = "." + tempFileAbsolutePath.orEmpty().substringAfterLast(".", "")
                when (extension.lowercase()) {
                    ".doc" -> Log.e("File Type>>", "DOC")
                    ".pdf" -> Log.e("File Type>>", "PDF")
                    ".docx" -> Log.e("File Type>>", "Docx")
                    else -> {
                        Log.e("File Type>>", "3 else")
                        // Type 3 files with other extensions, such as ".txt" or ".xlsx", are
                        // refused here.
                        isValidFile = false
                    }
                }
            }

            else -> {
                Log.e("File Type>>", "3333")
                Log.e("File Type>>", "Unsupported")
                isValidFile = false
            }
        }
        // A valid file closes the sheet, which was open because the picker options live in it. The
        // upload screen then opens through resultLauncher, so its result can refresh the list.
        if (isValidFile) {
            val intent = Intent(this, NewFileActivity::class.java)
            intent.putExtras(bundle)
            handleSheetVisibility()
            resultLauncher.launch(intent)
        }
        else showPop(getString(R.string.invalid_file_type_please_upload_an_image_pdf_or_word_file))
    }

    /**
     * Uses whichever selectedOption is current. A value of 0 passes the permission check but opens
     * nothing. Without permission, only the request dialog appears, and onRequestPermissionsResult
     * calls this method again after a full grant.
     */
    private fun callFileAccessIntent() {
        if (PermissionUtils.isFileAccessPermissionGranted(this)) {
            when (selectedOption) {
                1 -> {
                    openCamera()
                }

                2 -> {
                    openGalleryForImageAndVideo()
                }

                3 -> {
                    openAttachments()
                }
            }
        } else {
            PermissionUtils.showFileAccessPermissionRequestDialog(this)
        }
    }

    private fun openCamera() {
        try {
            // CameraActivity answers with is_image_file plus image_path or video_path, which the
            // camera launcher reads.
            var intent = Intent(this, CameraActivity::class.java)
            activityResultLauncherForCamera!!.launch(intent)
        } catch (e: Exception) {
            AppUtils.printLogConsole("openCamera", "Exception-------->" + e.message)
        }
    }

    private fun openGalleryForImageAndVideo() {
        try {
            val gallery = Intent(Intent.ACTION_PICK)
            gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*")
            activityResultLauncherForGallery!!.launch(gallery)
        } catch (e: Exception) {
            AppUtils.printLogConsole("openGalleryForImageAndVideo", "Exception-------->" + e.message)
        }
    }

    private fun openAttachments() {
        try {
            // The action is assigned twice. The last assignment wins, so the intent goes out as
            // ACTION_OPEN_DOCUMENT with any MIME type.
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            activityResultLauncherForDocs!!.launch(intent)
        } catch (e: Exception) {
            AppUtils.printLogConsole("openAttachments", "Exception-------->" + e.message)
        }
    }

    /**
     * These stay null until initViews registers them. The open methods dereference them with !!,
     * inside their try blocks.
     */
    private var activityResultLauncherForGallery: ActivityResultLauncher<Intent>? = null
    private var activityResultLauncherForCamera: ActivityResultLauncher<Intent>? = null
    private var activityResultLauncherForDocs: ActivityResultLauncher<Intent>? = null


    override fun onBackPressed() {
        if (isSheetVisible) handleSheetVisibility()
        else finish()
    }

    /**
     * Toggles the upload sheet and keeps isSheetVisible in step. Hiding takes effect at once,
     * while showing plays the slide_up animation on llSheet. A caller that expects to close the
     * sheet must know it is open, or the toggle will open it.
     */
    private fun handleSheetVisibility() {
        if (isSheetVisible) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_up)
            findViewById<View>(R.id.llSheet).makeGone()
            isSheetVisible = false
        } else {
            val animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
            findViewById<View>(R.id.llSheet).makeVisible()
            findViewById<View>(R.id.llSheet).startAnimation(animation)
            isSheetVisible = true
        }
    }

    /**
     * Only toggles the sheet. The list is not reloaded here.
     */
    override fun onSuccessUpdate(fileListData: FileListResponse.FileListData) {
        handleSheetVisibility()

    }

    override fun showEmptyList() {
        // Hides the grid and shows the empty-folder layout. showFileList does the reverse, so the
        // two states never show together.
        findViewById<RecyclerView>(R.id.rvFileList).makeGone()
        findViewById<LinearLayout>(R.id.llEmptyFolder).makeVisible()
    }

    override fun showFileList(documentFiles: List<FileData>) {
        findViewById<RecyclerView>(R.id.rvFileList).makeVisible()
        findViewById<LinearLayout>(R.id.llEmptyFolder).makeGone()
        // The cast needs the presenter to pass an ArrayList. Each call builds a fresh adapter and
        // a three-column vertical grid, so a reload replaces the whole list.
        val fileListAdapter = FileListAdapter(documentFiles as ArrayList<FileData>, this)
        findViewById<RecyclerView>(R.id.rvFileList).layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvFileList).adapter = fileListAdapter
        fileListAdapter.onItemClick = {
            if (isFileSelection) {
                val bundle = Bundle()
                bundle.putSerializable("KEY_FILE_DATA", it)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Types 1 to 3 open ImageViewerActivity, and type 3 also passes the document name.
                // Types 4 to 6 open DocumentViewer. Any other type ignores the tap.
                when (it.folderFileType) {
                    1 -> {
                        val bundle = Bundle()
                        bundle.putString("KEY_FILE_URL", it.documentUrl)
                        ActivitiesManager.goTOAnotherActivityWithBundle(
                            this,
                            ImageViewerActivity::class.java,
                            bundle
                        )
                    }

                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("KEY_FILE_URL", it.documentUrl)
                        ActivitiesManager.goTOAnotherActivityWithBundle(
                            this,
                            ImageViewerActivity::class.java,
                            bundle
                        )
                    }

                    3 -> {
                        val bundle = Bundle()
                        bundle.putString("KEY_FILE_NAME", it.documentName)
                        bundle.putString("KEY_FILE_URL", it.documentUrl)
                        ActivitiesManager.goTOAnotherActivityWithBundle(
                            this,
                            ImageViewerActivity::class.java,
                            bundle
                        )
                    }

                    4 -> {
                        val bundle = Bundle()
                        // The viewer gets the name rebuilt from its parts. For example, fileName
                        // "report" and documentExtension "pdf" give "report.pdf".
                        bundle.putString("KEY_FILE_NAME", it.fileName + "." + it.documentExtension)
                        bundle.putString("KEY_FILE_URL", it.documentUrl)
                        ActivitiesManager.goTOAnotherActivityWithBundle(
                            this,
                            DocumentViewer::class.java,
                            bundle
                        )
                    }

                    5 -> {
                        val bundle = Bundle()
                        bundle.putString("KEY_FILE_NAME", it.fileName + "." + it.documentExtension)
                        bundle.putString("KEY_FILE_URL", it.documentUrl)
                        ActivitiesManager.goTOAnotherActivityWithBundle(
                            this,
                            DocumentViewer::class.java,
                            bundle
                        )
                    }

                    6 -> {
                        val bundle = Bundle()
                        bundle.putString("KEY_FILE_NAME", it.fileName + "." + it.documentExtension)
                        bundle.putString("KEY_FILE_URL", it.documentUrl)
                        ActivitiesManager.goTOAnotherActivityWithBundle(
                            this,
                            DocumentViewer::class.java,
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before onCreate runs. On RESULT_OK from
     * NewFileActivity it closes the sheet if still open and reloads this folder's files; any other
     * result leaves the list unchanged.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (isSheetVisible) handleSheetVisibility()
                presenter.getFileList(folderData.guid)
            }
        }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The file-access permissions come back under REQUEST_CODE_FILE_ACCESS. Other codes skip
        // this block but still reach the super call.
        if (requestCode == PermissionUtils.REQUEST_CODE_FILE_ACCESS) {
            // ANDs one bit per permission, using 1 for granted and 0 otherwise. For example,
            // results [granted, denied] give 1 and 1 = 1, then 1 and 0 = 0. An empty array leaves
            // 1, and callFileAccessIntent then checks the permission again itself.
            var isAllGranted = 1
            grantResults.forEach {
                isAllGranted = isAllGranted and if (it == PackageManager.PERMISSION_GRANTED) 1 else 0
            }
            if (isAllGranted == 1) {
                // Retries the picker the user chose before the permission prompt, using the saved
                // selectedOption.
                callFileAccessIntent()
            } else {
                // Only on API levels above Q does a denial lead to a settings prompt. Older levels
                // just log it.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // If audio and camera are already held and a storage rationale can still be
                    // shown, the denial is only logged and no prompt appears.
                    if (PermissionUtils.isAudioAccessed(this) && ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) && PermissionUtils.isCameraAccessed(this)
                    ) {
                        AppUtils.printLogConsole(
                            "onRequestPermissionsResult",
                            "-------->Permission Denied!!"
                        )
                    } else {
                        // These checks run in order, so at most one app-info alert is shown.
                        // Storage comes first, then camera, then audio.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            PermissionUtils.showAlertForAppInfoScreen(this, "Gallery");
                        } else if (!PermissionUtils.isCameraAccessed(this)) {
                            PermissionUtils.showAlertForAppInfoScreen(this, "Camera");
                        } else if (!PermissionUtils.isAudioAccessed(this)) {
                            PermissionUtils.showAlertForAppInfoScreen(this, "Audio");
                        }
                    }
                } else {
                    AppUtils.printLogConsole("onRequestPermissionsResult", "-------->Permission Denied!!")
                }
            }
        }
        // Runs for every request code, including the file-access one handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
