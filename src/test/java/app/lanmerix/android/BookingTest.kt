/*
 * Drives the service-booking screen under Robolectric against the test server. A service is
 * reached from the nearby list, documents are attached through the upload sheet's picker and
 * through the My documents folder and file screens, and the apply button is checked against the
 * tickets the server records. The helpers expect one order: sign in first, because api reads the
 * signed-in account's token, then seed the server or set the location, then launch a screen.
 * Activity results are handed back by hand with receiveResult, since no real picker or child
 * screen returns them here.
 */
package app.lanmerix.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.bookservice.BookServiceActivity
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListActivity
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.util.LoggedUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 12: a ticket booked for a service found nearby, with documents; booking twice and a wrong file type refused. */
class BookingTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The service the booking screen is opened with; its parentGuid is the value the first test
     * expects the server's ticket to carry as its service.
     */
    private val bankAccount = CompanyLevelData(levelTitle = "Open an account", parentGuid = "svc-bank-account", parentLevelType = 1)

    /**
     * Posts straight to the server's customer endpoints, past the app's screens, and returns the
     * reply body as text; the account!! throws when no user is signed in, so call it only after
     * signIn.
     */
    private fun api(path: String, body: RequestBody) = OkHttpClient().newCall(Request.Builder()
        .url(server.baseUrl() + "webapi/customer/" + path).post(body)
        .header("Authorization", "Bearer " + LoggedUser.getInstance().account!!.token).build()).execute().use { it.body!!.string() }

    /** Keeps a file in a new folder of My documents, as the documents screens do. */
    private fun keepInMyDocuments(folder: String, file: String) {
        // The folder is created first because the upload needs its guid, which is read from the
        // first entry of the reply's data array.
        val guid = JSONObject(api("createfolder", """{"folderName":"$folder"}""".toRequestBody("application/json".toMediaType())))
            .getJSONArray("data").getJSONObject(0).getString("guid")
        // The stored name drops the extension, so salary.pdf is kept as salary; the bytes start
        // with a PDF header so the file has PDF content.
        api("uploadfile", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("DocumentFiles", file, "%PDF-1.4 salary".toByteArray().toRequestBody())
            .addFormDataPart("FolderGuid", guid).addFormDataPart("FileName", file.substringBefore('.')).build())
    }

    /**
     * Stores fixed latitude and longitude strings in preferences and grants camera, storage and
     * microphone permissions, all before a booking screen is launched.
     */
    private fun atTheBank() {
        pref.saveString("PREF_LATITUDE", "29.3697")
        pref.saveString("PREF_LONGITUDE", "47.9783")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Opens the booking screen directly with the bank-account service, without going through the
     * nearby list.
     */
    private fun bookingScreen() = Screens.launch(BookServiceActivity::class.java,
        Intent(app, BookServiceActivity::class.java).putExtra("KEY_SERVICE_DATA", bankAccount))

    /**
     * With no document attached the upload list holds one row, so row 0 is the entry that opens
     * the sheet; option is then the view inside the sheet to press.
     */
    private fun openSheet(book: Activity, option: Int) {
        book.findViewById<RecyclerView>(R.id.rvUploadImages).getChildAt(0).performClick()
        book.findViewById<View>(option).performClick()
    }

    /**
     * Checks that the documents option started an ACTION_OPEN_DOCUMENT picker, then returns a
     * cache file's Uri as its result. Every file gets PDF content whatever its name, so
     * civil-id.pdf and notes.txt differ only in name.
     */
    private fun pickDocument(book: Activity, name: String) {
        openSheet(book, R.id.llDocuments)
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        val file = File(app.cacheDir, name).apply { writeBytes("%PDF-1.4 $name".toByteArray()) }
        shadowOf(book).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screens.idle()
    }

    /**
     * Sends a down and up touch pair, 50 ms apart, at the centre of the first row, so the gesture
     * goes through the RecyclerView's own touch handling rather than a click on the row view.
     */
    private fun tap(rv: RecyclerView) {
        val v = rv.getChildAt(0)
        val x = v.left + v.width / 2f
        val y = v.top + v.height / 2f
        val down = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        Screens.idle()
    }

    /**
     * Returns null when there is no dialog, when it is no longer showing or when it has no
     * tvMessage, so a test can also tell that no popup is up.
     */
    private fun popup() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    @Test
    fun aServiceFoundNearbyIsBookedWithAPickedPdfAndAFileFromMyDocuments() {
        signIn()
        // Seeded before any screen opens, so the folder list later holds exactly one folder with
        // one file.
        keepInMyDocuments("Papers", "salary.pdf")
        atTheBank()
        // The nearby list is opened for a company; the test expects two service rows and books the
        // first.
        val list = Screens.launch(NearbyServiceListActivity::class.java, Intent(app, NearbyServiceListActivity::class.java)
            .putExtra("KEY_COMPANY_LEVEL_DATA", CompanyLevelData(levelTitle = "Gulf Savings Bank", parentGuid = "co-bank")))
        val services = list.findViewById<RecyclerView>(R.id.rvServiceList)
        assertTrue(Screens.until { services.childCount == 2 })
        services.getChildAt(0).findViewById<View>(R.id.rlRoot).performClick()
        val book = Screens.await(BookServiceActivity::class.java)
        // Waits for the required documents to load, so the screen has the service's data before
        // files are attached.
        assertTrue(Screens.until { book.findViewById<TextView>(R.id.tvRequiredDocumentName).text.toString() == "Civil ID card, salary certificate" })

        // One document comes from the picker and one from My documents; the adapter count then
        // goes from 1 to 3, one row for each file plus the row that opens the sheet.
        pickDocument(book, "civil-id.pdf")
        openSheet(book, R.id.llMyDocuments)
        val folders = Screens.await(MyFolderListActivity::class.java)
        val folderList = folders.findViewById<RecyclerView>(R.id.rvFolderList)
        assertTrue(Screens.until { folderList.childCount == 1 })
        tap(folderList)
        val files = Screens.await(MyFileListActivity::class.java)
        val fileList = files.findViewById<RecyclerView>(R.id.rvFileList)
        assertTrue(Screens.until { fileList.childCount == 1 })
        fileList.getChildAt(0).performClick()
        // Results are passed up by hand, from the file list to the folder list and then from the
        // folder list to the booking screen. The folder list is checked to be finishing only after
        // it gets the file's result, and only then is its own result taken.
        shadowOf(folders).receiveResult(files.intent, shadowOf(files).resultCode, shadowOf(files).resultIntent)
        assertTrue(folders.isFinishing)
        shadowOf(book).receiveResult(folders.intent, shadowOf(folders).resultCode, shadowOf(folders).resultIntent)
        assertEquals(3, book.findViewById<RecyclerView>(R.id.rvUploadImages).adapter!!.itemCount)

        book.findViewById<View>(R.id.btnApply).performClick()
        val tickets = Screens.await(MyTicketsActivity::class.java)
        // single() fails if applying made no ticket or more than one.
        val ticket = server.tickets().single()
        assertEquals("svc-bank-account", ticket["service"])
        // Document names come back in the order they were attached: the picked file before the one
        // from My documents.
        assertEquals(listOf("civil-id.pdf", "salary.pdf"), ticket["documents"])
        // The ticket number the server gave must appear somewhere among the tickets screen's
        // texts.
        assertTrue(Screens.until { ticket["number"] in Screens.texts(tickets) })
    }

    @Test
    fun aDocumentClosedTwiceQuicklyIsRemovedOnce() {
        signIn()
        atTheBank()
        val book = bookingScreen()
        pickDocument(book, "civil-id.pdf")
        val uploads = book.findViewById<RecyclerView>(R.id.rvUploadImages)
        // Row 1 is the picked document. Its close button is clicked twice before the looper runs,
        // and the count of 1 shows that only one removal happened and that the row opening the
        // sheet remains.
        val close = uploads.getChildAt(1).findViewById<View>(R.id.imgButtonClose)
        close.performClick()
        close.performClick()
        Screens.idle()
        assertEquals(1, uploads.adapter!!.itemCount)
    }

    @Test
    fun aWrongFileTypeIsRefusedAndTheSameServiceCannotBeBookedTwice() {
        signIn()
        atTheBank()
        val book = bookingScreen()
        // The file has PDF content, yet its .txt name brings the invalid-type popup and nothing is
        // added, so the list keeps its single row.
        pickDocument(book, "notes.txt")
        assertEquals(book.getString(R.string.invalid_file_type_please_upload_an_image_pdf_or_word_file), popup())
        assertEquals(1, book.findViewById<RecyclerView>(R.id.rvUploadImages).adapter!!.itemCount)

        book.findViewById<View>(R.id.btnApply).performClick()
        Screens.await(MyTicketsActivity::class.java)
        // A second booking screen for the same service; the refusal popup must quote the server's
        // only ticket number, and the screen stays open instead of finishing.
        val again = bookingScreen()
        again.findViewById<View>(R.id.btnApply).performClick()
        val number = server.tickets().single()["number"]
        assertTrue(Screens.until { popup() == "You already have ticket $number for this service" })
        assertFalse(again.isFinishing)
    }
}
