/*
 * Exercises the My documents screens against the test server. Folders are added, renamed and
 * deleted through dialogs, a folder's files are listed and opened in the image or document viewer,
 * and files are picked, named and uploaded. Server state is seeded and checked outside the UI
 * through http and api, which send the signed-in account's bearer token, so signIn must come
 * first; newFolder, upload and files parse the replies with Gson. Rows are found by position and
 * read by text, long presses are real touch events held for a time, and child screen results are
 * handed back with receiveResult.
 */
package app.lanmerix.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.business.data.FolderData
import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.business.data.response.FolderListResponse
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListActivity
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity
import app.lanmerix.android.ui.mydocuments.newfile.NewFileActivity
import app.lanmerix.android.ui.mydocuments.viewer.DocumentViewer
import app.lanmerix.android.ui.mydocuments.viewer.ImageViewerActivity
import app.lanmerix.android.util.LoggedUser
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 23-25: folders created, renamed and deleted; a folder's files listed and opened; a file uploaded; their rules. */
class DocumentsTest : AppTest() {

    /**
     * Uses GET when no body is given and POST otherwise. It returns raw bytes, so the same call
     * serves both JSON replies and downloaded file contents.
     */
    private fun http(url: String, body: RequestBody? = null): ByteArray {
        val request = Request.Builder().url(url).header("Authorization", "Bearer " + LoggedUser.getInstance().account!!.token)
            .method(if (body == null) "GET" else "POST", body).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.bytes() }
    }

    /**
     * Decodes the reply bytes as UTF-8 text for Gson or for comparing.
     */
    private fun api(path: String, body: RequestBody? = null) = String(http(server.baseUrl() + "webapi/customer/" + path, body))

    /**
     * single throws unless the new name appears exactly once in the reply's folder list, so the
     * helper fails on a missing or a duplicated folder.
     */
    private fun newFolder(name: String): FolderData = Gson().fromJson(
        api("createfolder", """{"folderName":"$name"}""".toRequestBody("application/json".toMediaType())),
        FolderListResponse::class.java).folderList.single { it.folderName == name }

    /**
     * The stored name drops the extension, so id.jpg is listed as id and visa.pdf as visa.
     */
    private fun upload(folder: FolderData, file: String, bytes: ByteArray) = api("uploadfile", MultipartBody.Builder()
        .setType(MultipartBody.FORM).addFormDataPart("DocumentFiles", file, bytes.toRequestBody())
        .addFormDataPart("FolderGuid", folder.guid).addFormDataPart("FileName", file.substringBefore('.')).build())

    /**
     * Returns the folder's documents in the server's order; the listing test relies on that order
     * to destructure the jpg and pdf entries.
     */
    private fun files(folder: FolderData) =
        Gson().fromJson(api("getfolderfiles?Folderguid=" + folder.guid), FileListResponse::class.java).fileListData.documentFiles

    /**
     * Reads one TextView from each attached row, so only rows laid out as children of the
     * RecyclerView are seen.
     */
    private fun texts(rv: RecyclerView, id: Int = R.id.tvTypeName) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * Presses a row and waits holdMillis before lifting. The tests use 1000 ms as a long press
     * that brings up the edit and delete buttons, and 50 ms as a tap that opens the folder.
     */
    private fun touch(rv: RecyclerView, row: Int, holdMillis: Long) {
        val v = rv.getChildAt(row)
        val x = v.left + v.width / 2f
        val y = v.top + v.height / 2f
        val down = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        Screens.idle(holdMillis)
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        Screens.idle()
    }

    /**
     * Acts on the dialog shown most recently, so an add or rename dialog must already be open.
     */
    private fun dialogSave(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etFolderName).setText(name)
        dialog.findViewById<Button>(R.id.btnSave).performClick()
    }

    /**
     * Gives the latest dialog's message only while that dialog is showing, and null otherwise.
     */
    private fun popup() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    private fun fileList(folder: FolderData): MyFileListActivity = Screens.launch(MyFileListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyFileListActivity::class.java).putExtra("KEY_FOLDER_DATA", folder))

    /** Picks [file] from the documents picker of the file list's upload sheet. */
    private fun pick(list: Activity, file: File) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // Opens the upload sheet and presses an option that must start an ACTION_OPEN_DOCUMENT
        // picker; the file's Uri is then returned as the picker's result.
        list.findViewById<View>(R.id.tvUpload).performClick()
        list.findViewById<View>(R.id.llMyDocuments).performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screens.idle()
    }

    @Test
    fun foldersAreCreatedRenamedAndDeleted() {
        signIn()
        val folders = Screens.launch(MyFolderListActivity::class.java)
        val rv = folders.findViewById<RecyclerView>(R.id.rvFolderList)
        // A new user starts with no folders, so the empty view shows before any folder is added.
        assertTrue(Screens.until { folders.findViewById<View>(R.id.llEmptyFolder).isShown })

        folders.findViewById<View>(R.id.tvAddButton).performClick()
        dialogSave("Passport")
        assertTrue(Screens.until { rv.isShown && texts(rv) == listOf("Passport") })
        folders.findViewById<View>(R.id.tvAddButton).performClick()
        dialogSave("Bills")
        assertTrue(Screens.until { texts(rv) == listOf("Passport", "Bills") })

        // A long press on the first folder brings up edit, and the rename dialog must open holding
        // the current name.
        touch(rv, 0, 1000)
        folders.findViewById<View>(R.id.btnEdit).performClick()
        assertEquals("Passport", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etFolderName).text.toString())
        dialogSave("Passports")
        assertTrue(Screens.until { texts(rv) == listOf("Passports", "Bills") })

        // Deleting the second folder needs a confirming tap. Afterwards the list, a success popup
        // and the server's folder list must all show only the renamed folder.
        touch(rv, 1, 1000)
        folders.findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        assertTrue(Screens.until { texts(rv) == listOf("Passports") })
        assertEquals(folders.getString(R.string.folder_deleted_successfully), popup())
        assertEquals(listOf("Passports"), Gson().fromJson(api("getfolders"), FolderListResponse::class.java).folderList.map { it.folderName })
    }

    @Test
    fun aFoldersFilesAreListedAndOpened() {
        signIn()
        val folder = newFolder("Papers")
        // An image and a PDF are seeded so that each type opens its own viewer; the three bytes
        // need only the .jpg name.
        upload(folder, "id.jpg", byteArrayOf(1, 2, 3))
        upload(folder, "visa.pdf", "%PDF-1.4".toByteArray())
        val folders = Screens.launch(MyFolderListActivity::class.java)
        val frv = folders.findViewById<RecyclerView>(R.id.rvFolderList)
        assertTrue(Screens.until { texts(frv) == listOf("Papers") })

        touch(frv, 0, 50)
        val list = Screens.await(MyFileListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvFileList)
        // Rows show names without extensions. files(folder) then gives the server entries in the
        // same order, jpg first.
        assertTrue(Screens.until { texts(rv, R.id.tvOfficeName) == listOf("id", "visa") })
        val (jpg, pdf) = files(folder)

        // The .jpg row opens the image viewer and the .pdf row the document viewer, each with the
        // server's document URL; the document viewer's title keeps the extension.
        rv.getChildAt(0).performClick()
        val image = Screens.await(ImageViewerActivity::class.java)
        assertEquals(jpg.documentUrl, image.intent.getStringExtra("KEY_FILE_URL"))
        rv.getChildAt(1).performClick()
        val doc = Screens.await(DocumentViewer::class.java)
        assertEquals(pdf.documentUrl, doc.intent.getStringExtra("KEY_FILE_URL"))
        assertEquals("visa.pdf", doc.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
    }

    @Test
    fun aPickedDocumentIsUploadedIntoTheFolder() {
        signIn()
        val folder = newFolder("Home")
        val list = fileList(folder)
        assertTrue(Screens.until { list.findViewById<View>(R.id.llEmptyFolder).isShown })
        // The picked file is written into the activity's cache so that its file Uri can be read
        // back.
        val pdf = File(list.cacheDir, "lease.pdf").apply { writeBytes("%PDF-1.4 lease".toByteArray()) }

        pick(list, pdf)
        val newFile = Screens.await(NewFileActivity::class.java)
        newFile.findViewById<EditText>(R.id.etNewName).setText("Lease")
        newFile.findViewById<Button>(R.id.btnSave).performClick()
        assertTrue(Screens.until { newFile.isFinishing })
        // The new-file screen's result is passed back with no data intent, so only the result code
        // reaches the list, which must then show the new file.
        shadowOf(list).receiveResult(newFile.intent, shadowOf(newFile).resultCode, null)

        val rv = list.findViewById<RecyclerView>(R.id.rvFileList)
        assertTrue(Screens.until { rv.isShown && texts(rv, R.id.tvOfficeName) == listOf("Lease") })
        // The uploaded file is downloaded again from the server's URL and must match the picked
        // bytes exactly.
        assertArrayEquals(pdf.readBytes(), http(files(folder).single().documentUrl))
    }

    @Test
    fun aFailedUploadIsShown() {
        signIn()
        val list = fileList(newFolder("Home"))
        assertTrue(Screens.until { list.findViewById<View>(R.id.llEmptyFolder).isShown })
        pick(list, File(list.cacheDir, "lease.pdf").apply { writeBytes("%PDF-1.4 lease".toByteArray()) })
        val newFile = Screens.await(NewFileActivity::class.java)
        newFile.findViewById<EditText>(R.id.etNewName).setText("Lease")
        // Stopping the server after the name is entered but before saving makes the upload fail;
        // an error popup must then show while the screen stays open.
        server.stop()
        newFile.findViewById<Button>(R.id.btnSave).performClick()
        assertTrue(Screens.until { popup()?.startsWith("Failed to connect") == true })
        assertFalse(newFile.isFinishing)
    }

    @Test
    fun anEmptyFolderNameIsRefused() {
        signIn()
        val folders = Screens.launch(MyFolderListActivity::class.java)
        assertTrue(Screens.until { folders.findViewById<View>(R.id.llEmptyFolder).isShown })
        folders.findViewById<View>(R.id.tvAddButton).performClick()
        // An empty name puts the error on the dialog's input layout, and the server must still
        // have no folders.
        dialogSave("")
        Screens.idle()
        assertEquals(folders.getString(R.string.please_enter_a_valid_folder_name),
            ShadowDialog.getLatestDialog().findViewById<TextInputLayout>(R.id.tILFolderName).error?.toString())
        assertTrue(Gson().fromJson(api("getfolders"), FolderListResponse::class.java).folderList.isEmpty())
    }

    @Test
    fun aFileOfAWrongTypeIsRefused() {
        signIn()
        val list = fileList(newFolder("Home"))
        assertTrue(Screens.until { list.findViewById<View>(R.id.llEmptyFolder).isShown })
        // The previous popup is dismissed first so popup() reads the new one. Since pick already
        // took the picker, no other activity, such as the new-file screen, may have started.
        for (name in listOf("notes.txt", "clip.mp4")) {
            ShadowDialog.getLatestDialog()?.dismiss()
            pick(list, File(list.cacheDir, name).apply { writeText("x") })
            assertEquals(list.getString(R.string.invalid_file_type_please_upload_an_image_pdf_or_word_file), popup())
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        }
    }
}
