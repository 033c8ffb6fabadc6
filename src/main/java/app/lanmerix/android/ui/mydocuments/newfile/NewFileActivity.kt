/*
 * Shows a preview of a picked image or document and uploads it to a folder under a name the user
 * types. The activity reads the folder guid, a file type and file paths from its launching intent
 * and picks a preview from the type. On save it checks the name, turns the path into a multipart
 * part, and hands it to NewFilePresenter. The presenter calls back through NewFileView, and a
 * successful upload ends the activity with RESULT_OK.
 */
package app.lanmerix.android.ui.mydocuments.newfile

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.Button
import android.widget.ImageButton

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.setErrorTextToView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class NewFileActivity : BaseActivity(), NewFileView {

    /*
        ==================================
        ===== Properties
        ===================================
    */

    @Inject
    lateinit var presenter: NewFilePresenter
    /**
     * Folder guid taken from the KEY_FOLDER_GUID extra and sent with every upload; it must be set
     * before the save button is pressed.
     */
    lateinit var guid: String
    /**
     * Selects the preview branch: 1 and 2 decode an image, 3 shows a document icon, and any other
     * value, including the default 0, only reaches the generic decode below.
     */
    private var fileType: Int? = null
    private var imageFilePath: String? = null
    private var videoFilePath: String? = null

    /*
        ==================================
        ===== Lifecycle
        ===================================
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_file)

        // Injection has to run before attachView, because the lateinit presenter would throw if
        // read first.
        Sera.appComponent.inject(this)
        presenter.attachView(this)

        initViews()
    }

    /*
        ==================================
        ===== Private Functions
        ===================================
    */

    private fun initViews() {
        val mActivity = this
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener { finish() }


        // The !! means the activity crashes if it is started without this extra.
        guid = intent.getStringExtra("KEY_FOLDER_GUID")!!

        fileType = intent.getIntExtra("KEY_FILE_TYPE", 0)
        val extras = intent.extras
        if (extras != null) {
            // Keys missing from the extras come back as empty strings, not null.
            imageFilePath = extras.getString("preview_image_file_path","")
            videoFilePath = extras.getString("preview_video_file_path","")
        }

        Log.e("imageFilePath",">>>>>>${imageFilePath}")
        Log.e("videoFilePath",">>>>>>${videoFilePath}")
        Log.e("fileType",">>>>>>${fileType}")

        when (fileType) {
            1 -> {
                val myBitmap = BitmapFactory.decodeFile(imageFilePath)
                if (myBitmap != null) {
                    findViewById<RoundedImageView>(R.id.imgNewImage).setImageBitmap(myBitmap)
                }
            }
            2 -> {
                val myBitmap = BitmapFactory.decodeFile(imageFilePath)
                if (myBitmap != null) {
                    findViewById<RoundedImageView>(R.id.imgNewImage).setImageBitmap(myBitmap)
                }
            }
            3 -> {
                // From here on, the document path stands in for the image path, so the preview
                // code and the upload both use the video/document file.
                imageFilePath = videoFilePath
                // Pick a document icon from the file extension
                when ("." + imageFilePath!!.substringAfterLast(".", "")) {
                    ".pdf" -> {
                        findViewById<RoundedImageView>(R.id.imgNewImage).setImageDrawable(getDrawable(R.drawable.file_pdf))
                    }
                    ".doc" -> {
                        findViewById<RoundedImageView>(R.id.imgNewImage).setImageDrawable(getDrawable(R.drawable.file_word))
                    }
                    ".docx" -> {
                        findViewById<RoundedImageView>(R.id.imgNewImage).setImageDrawable(getDrawable(R.drawable.file_word))
                    }
                }
            }
        }

        // This decode runs for every type. For a PDF or Word file decodeFile returns null, so the
        // icon chosen above stays; for types 1 and 2 the bitmap is set a second time.
        val myBitmap = BitmapFactory.decodeFile(imageFilePath)
        if (myBitmap != null) {
            findViewById<RoundedImageView>(R.id.imgNewImage).setImageBitmap(myBitmap)
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            val strName = findViewById<TextInputEditText>(R.id.etNewName).getStringValue()
            if (strName.isNullOrEmpty()) {
                val typeFaceNormal = Typeface.createFromAsset(assets, "fonts/readex_pro_regular.ttf")
                setErrorTextToView(findViewById<TextInputLayout>(R.id.tILNewName), getString(R.string.please_enter_a_file_name), typeFaceNormal)
            } else {
                findViewById<TextInputLayout>(R.id.tILNewName).error = null

                // The stored path is parsed as a Uri and resolved to a filesystem path; the !!
                // throws if resolution yields null.
                val file = File(getRealPathFromURIPath(Uri.parse(imageFilePath!!), mActivity)!!)

                val fileToUpload = prepareFilePart("DocumentFiles", file)

                // The name is read from the field again rather than reused from strName.
                presenter.uploadFiles(fileToUpload, guid, findViewById<TextInputEditText>(R.id.etNewName).getStringValue())

            }
        }
    }

    /**
     * When the resolver returns no cursor, the URI's own path is used. Otherwise the DATA column
     * of the first row gives the path, and the cursor is closed after the read.
     */
    private fun getRealPathFromURIPath(contentURI: Uri, activity: Activity): String? {
        val cursor = activity.contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(idx).also { cursor.close() }
        }
    }

    /**
     * Wraps the file as a form-data part under partName, keeping the file's own name as the upload
     * filename.
     */
    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /*
        ==================================
        ===== NewFileView
        ===================================
    */
    override fun onSuccessUpdate(fileListData: FileListResponse.FileListData) {

        // Signals the caller that a file was added before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
