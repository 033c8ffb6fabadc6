/*
 * Checks the general screens against the test server: notifications after a booking, the FAQ list
 * and one answer, the contact-us form and its field checks, and the about, terms and privacy
 * pages. Bookings are made and stored contact messages read directly on the server, while the
 * screens are driven through their views and dialogs. Only the notifications test signs in; the
 * FAQ, contact and page tests launch their screens without a user.
 */
package app.lanmerix.android

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.ui.general.contactus.ContactUsActivity
import app.lanmerix.android.ui.general.faq.FaqDetailsActivity
import app.lanmerix.android.ui.general.faq.FaqListActivity
import app.lanmerix.android.ui.general.info.InfoActivity
import app.lanmerix.android.ui.general.notification.NotificationActivity
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 26-29: notifications, FAQ, contact us, the about/terms/privacy pages; the contact-us rules. */
class GeneralTest : AppTest() {

    @Test
    fun notificationsListTheServersNotifications() {
        val user = signIn()
        // Booking a ticket through the API gives the server one notification for this user, whose
        // body must begin with the ticket number S-001 and the service's title.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ServiceGuid", "svc-bank-account").build()
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "webapi/customerticket/generateticket")
                .header("Authorization", "Bearer ${user.token}").post(body).build()
        ).execute().close()

        val screen = Screens.launch(NotificationActivity::class.java)
        assertTrue(Screens.until { screen.findViewById<RecyclerView>(R.id.rvNotification).childCount == 1 })
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), "Ticket booked" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Your ticket S-001 for Open an account is booked") })
    }

    @Test
    fun faqListOpensAnAnswer() {
        val list = Screens.launch(FaqListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rvFaq)
        // Four questions are expected. Row 1 is then opened, and its question and answer must
        // match exactly.
        assertTrue(Screens.until { rows.childCount == 4 })
        assertTrue(Screens.texts(list).contains("Can I pause my ticket?"))

        rows.getChildAt(1).performClick()
        val details = Screens.await(FaqDetailsActivity::class.java)
        assertEquals("Can I pause my ticket?", details.findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertEquals(
            "Yes, put it on hold in My tickets. A ticket held over 10 minutes expires.",
            details.findViewById<TextView>(R.id.tvAnswer).text.toString()
        )
    }

    /**
     * Fills all four fields in order and presses send; the tests read any errors from the field
     * layouts afterwards.
     */
    private fun fillContactUs(screen: ContactUsActivity, name: String, mobile: String, email: String, notes: String) {
        screen.findViewById<EditText>(R.id.etName).setText(name)
        screen.findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
        screen.findViewById<EditText>(R.id.etEmail).setText(email)
        screen.findViewById<EditText>(R.id.etNotes).setText(notes)
        screen.findViewById<Button>(R.id.btnSend).performClick()
    }

    @Test
    fun contactUsMessageIsStoredAndTheServersReplyClosesTheScreen() {
        val screen = Screens.launch(ContactUsActivity::class.java)
        // The server must store the message under the four field names below, and the thank-you
        // dialog must name the sender; its OK button closes the screen.
        fillContactUs(screen, "Sara Ali", "66612345", "sara@example.com", "The office closes early")

        assertTrue(Screens.until { server.contactMessages().isNotEmpty() })
        assertEquals(
            mapOf("name" to "Sara Ali", "mobileNumber" to "66612345", "emailAddress" to "sara@example.com",
                "message" to "The office closes early"),
            server.contactMessages().single()
        )
        assertTrue(Screens.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage) != null })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            "Thank you Sara Ali, we have received your message and will reply soon",
            dialog.findViewById<TextView>(R.id.tvMessage).text.toString()
        )
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun contactUsRefusesEachBadFieldAndSendsNothing() {
        val screen = Screens.launch(ContactUsActivity::class.java)
        // Each pass makes one field bad and leaves the rest good; for i = 1 only the mobile number
        // is bad. After sending, only that field's layout may carry its error and the other three
        // none, so an error from an earlier pass must clear on the next send.
        val good = listOf("Sara Ali", "66612345", "sara@example.com", "The office closes early")
        val bad = listOf("", "1234567", "sara@example", "")
        val fields = listOf(R.id.tILName, R.id.tILMobileNumber, R.id.tILEmail, R.id.tILNotes)
        val errors = listOf(R.string.please_enter_a_valid_full_name, R.string.please_enter_a_valid_mobile_number,
            R.string.please_enter_a_valid_email_address, R.string.please_enter_your_notes)
        for (i in 0..3) {
            val values = good.toMutableList().also { it[i] = bad[i] }
            fillContactUs(screen, values[0], values[1], values[2], values[3])
            for (j in 0..3) assertEquals("field $i", if (i == j) screen.getString(errors[j]) else null,
                screen.findViewById<TextInputLayout>(fields[j]).error?.toString())
        }
        // Half a second is allowed for any stray request before checking that no message reached
        // the server.
        Screens.idle(500)
        assertTrue(server.contactMessages().isEmpty())
    }

    @Test
    fun aboutTermsAndPrivacyPagesLoadTheServersPages() {
        // Each type number passed as KEY_INFO_TYPE must load the server's matching page into the
        // WebView and show the matching toolbar title.
        for ((type, page, title) in listOf(Triple(8, "about", R.string.about_us),
                Triple(9, "terms", R.string.terms_and_conditions), Triple(10, "privacy", R.string.privacy_policy))) {
            val intent = Intent(RuntimeEnvironment.getApplication(), InfoActivity::class.java).putExtra("KEY_INFO_TYPE", type)
            val screen = Screens.launch(InfoActivity::class.java, intent)
            val web = screen.findViewById<WebView>(R.id.webView)
            assertTrue(page, Screens.until { shadowOf(web).lastLoadedUrl == server.baseUrl() + "pages/" + page })
            assertEquals(screen.getString(title), screen.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        }
    }
}
