/*
 * Robolectric tests of the serving flow. A booked ticket is called by the fake server and shown on
 * the my-turn screen. Done leads to feedback, or home once the ticket is no longer served. The
 * screen's poll must stop when the screen is gone and resume after a failed poll. Feedback is sent
 * only with a rating, and the history lists upcoming and previous tickets. The helpers served and
 * finished move the server's ticket to SERVING and then DONE by setting the server's call and
 * serve delays to zero and polling the ticket's status. Polls are observed through the screen's
 * dashboardHandler and its message 0.
 */
package app.lanmerix.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.business.data.response.ServingTokenResponse.ServingTokenData
import app.lanmerix.android.ui.feedback.FeedbackActivity
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.person.landing.profile.history.MyTicketHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 16-18: my turn and done, feedback sent, ticket history; feedback needs a rating. */
class MyTurnTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Signs in and books a ticket that the server calls at once; returns its guid. */
    private fun served(): String {
        signIn()
        // A zero call delay makes the server call the ticket at once; the poll below waits for its
        // status to read SERVING.
        server.setCallMillis(0)
        val guid = book("svc-civil-new-card")
        assertTrue(Screens.until { ticket(guid)["status"] == "SERVING" })
        return guid
    }

    private fun finished(): FeedbackActivity {
        val guid = served()
        // A zero serve delay then ends the service, so the ticket's status reaches DONE.
        server.setServeMillis(0)
        assertTrue(Screens.until { ticket(guid)["status"] == "DONE" })
        // Feedback is opened directly rather than through my-turn. It gets its ticket from the
        // KEY_TOKEN_DATA extra, whose values match what my-turn shows in the first test.
        return Screens.launch(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)
            .putExtra("KEY_TOKEN_DATA", ServingTokenData(guid, "Civil Registry", "", "Counter 1", "A-001")))
    }

    @Test
    fun myTurnShowsTheServedTicketAndDoneLeadsToFeedback() {
        val guid = served()
        val turn = Screens.launch(MyTurnActivity::class.java)
        // The check polls because the screen fills these fields from a server reply after its
        // launch.
        assertTrue(Screens.until { turn.text(R.id.tvTicketNumber) == "A-001" })
        assertEquals("Counter 1", turn.text(R.id.tvCounterNumber))
        assertEquals("Civil Registry", turn.text(R.id.tvDepartmentName))

        server.setServeMillis(0)
        assertTrue(Screens.until { ticket(guid)["status"] == "DONE" })
        turn.findViewById<View>(R.id.btnDone).performClick()
        val feedback = Screens.await(FeedbackActivity::class.java)
        assertEquals("Civil Registry", feedback.text(R.id.tvDepartmentName))
        assertTrue(turn.isFinishing)
    }

    @Test
    fun doneForATicketNoLongerServedLeadsHome() {
        val guid = served()
        val turn = Screens.launch(MyTurnActivity::class.java)
        assertTrue(Screens.until { turn.text(R.id.tvTicketNumber) == "A-001" })
        // Once setStatus has changed the ticket's status, Done leads to the landing instead of to
        // feedback.
        setStatus(guid, 2)
        turn.findViewById<View>(R.id.btnDone).performClick()
        Screens.await(UserLandingActivity::class.java)
        assertTrue(turn.isFinishing)
    }

    @Test
    fun leavingMyTurnLeavesNoPollPending() {
        served()
        // The screen is built with buildActivity rather than Screens.launch so the controller can
        // be kept to pause, stop and destroy it.
        val screen = Robolectric.buildActivity(MyTurnActivity::class.java).setup()
        val turn = screen.get()
        assertTrue(Screens.until { turn.text(R.id.tvTicketNumber) == "A-001" })
        turn.findViewById<View>(R.id.btnDone).performClick()
        turn.findViewById<View>(R.id.btnToolbarBack).performClick()
        // Teardown runs before the Done reply can arrive. until(2) then gives two real seconds in
        // which message 0 must never be posted.
        screen.pause().stop().destroy()
        // The Done reply arrives after the screen is gone.
        assertFalse(Screens.until(2) { turn.dashboardHandler.hasMessages(0) })
    }

    @Test
    fun aFailedPollIsPolledAgain() {
        served()
        val turn = Screens.launch(MyTurnActivity::class.java)
        assertTrue(Screens.until { turn.text(R.id.tvTicketNumber) == "A-001" })
        // With the server stopped, the next poll fails. 7000 ms of virtual main-looper time then
        // pass, and a new message 0 must be pending.
        server.stop()
        Screens.idle(7_000)
        assertTrue(Screens.until { turn.dashboardHandler.hasMessages(0) })
    }

    @Test
    fun feedbackIsSentAndLeadsHome() {
        val screen = finished()
        // The llGreat choice is the rating that the server records as 2 below.
        screen.findViewById<View>(R.id.llGreat).performClick()
        screen.findViewById<EditText>(R.id.etNotes).setText("Quick and friendly")
        screen.findViewById<View>(R.id.btnSend).performClick()
        Screens.await(UserLandingActivity::class.java)
        val sent = server.feedbacks().single()
        assertEquals(2, sent["rating"])
        assertEquals("Quick and friendly", sent["note"])
    }

    @Test
    fun feedbackWithoutARatingIsNotSent() {
        val screen = finished()
        screen.findViewById<EditText>(R.id.etNotes).setText("No rating")
        screen.findViewById<View>(R.id.btnSend).performClick()
        // After idling, nothing must have happened: no feedback reached the server, no screen was
        // started and the feedback screen stays open.
        Screens.idle()
        assertTrue(server.feedbacks().isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun historyShowsUpcomingAndPreviousTickets() {
        signIn()
        // The first booking has its status changed by setStatus and the second is left as booked.
        // The history shows the second first, and the first only under the tvPrevious tab.
        setStatus(book("svc-civil-new-card"), 2)
        book("svc-traffic-licence")
        val screen = Screens.launch(MyTicketHistoryActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rvTicketHistory)
        // Reads the ticket number and service name of each row that the RecyclerView has laid out.
        fun rows() = (0 until rv.childCount).map { i ->
            val row = rv.getChildAt(i)
            listOf(R.id.tvTicketNumberValue, R.id.tvServiceValue).map { row.findViewById<TextView>(it).text.toString() }
        }
        // Each list must hold exactly one row, D-001 or A-001, so a ticket shown in the wrong list
        // fails the check.
        assertTrue(Screens.until { rows() == listOf(listOf("D-001", "Driving licence renewal")) })
        screen.findViewById<View>(R.id.tvPrevious).performClick()
        assertTrue(Screens.until { rows() == listOf(listOf("A-001", "New civil ID card")) })
        assertTrue(screen.findViewById<View>(R.id.tvPrevious).isSelected)
    }
}
