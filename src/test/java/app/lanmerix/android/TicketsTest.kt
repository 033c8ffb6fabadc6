/*
 * Drives the My Tickets, booking and upload screens under Robolectric against a local test server,
 * and checks both what the screens show and what the server records. The top-level helpers post to
 * the server's customer-ticket endpoints with the signed-in account's bearer token, so each test
 * books its tickets the way the app would before opening a screen. `ticket` then reads back the
 * server's view of one ticket by guid. The tests poll with Screens.until because screens load and
 * change asynchronously, and each check on server state comes after the click that causes it.
 */
package app.lanmerix.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.lanmerix.android.ui.bookservice.BookServiceActivity
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.LoggedUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Calls the server's ticket API as the signed-in user, as the app does. */
fun AppTest.ticketApi(path: String, body: RequestBody) {
    // The account's token is read with !!, so every helper here needs signIn() to have run first;
    // without it the call throws before any request is sent.
    val request = Request.Builder().url(server.baseUrl() + "webapi/customerTicket/" + path)
        .header("Authorization", "Bearer " + LoggedUser.getInstance().account!!.token).post(body).build()
    // The response is closed unread, so a rejected call does not fail here; it shows up only when
    // a later assertion on server.tickets() fails.
    OkHttpClient().newCall(request).execute().close()
}

/** Books a ticket for [service] as the app sends it; returns the ticket's guid. */
fun AppTest.book(service: String): String {
    // The booking is sent as a multipart form with fixed coordinates alongside the service guid.
    ticketApi("GenerateTicket", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("ServiceGuid", service)
        .addFormDataPart("Latitude", "29.37").addFormDataPart("Longitude", "47.98").build())
    // The last ticket the server lists is taken as the one just booked, which holds only while a
    // test books one ticket at a time and waits for each call.
    return server.tickets().last()["guid"] as String
}

/**
 * Unlike booking, a status change is sent as a JSON body, with the status number and ticket guid
 * written straight into it.
 */
fun AppTest.setStatus(guid: String, status: Int) =
    ticketApi("UpdateTicketStatus", """{"status":$status,"ticketGuid":"$guid"}""".toRequestBody("application/json".toMediaType()))

/**
 * single() throws when no ticket, or more than one, has this guid, so an unknown guid fails the
 * test instead of giving null.
 */
fun AppTest.ticket(guid: String) = server.tickets().single { it["guid"] == guid }

/** Jobs 14 and 15: live tickets held, resumed and cancelled, with their banners; documents added; the hold expiry. */
class TicketsTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun myTickets(): MyTicketsActivity = Screens.launch(MyTicketsActivity::class.java,
        Intent(app, MyTicketsActivity::class.java).putExtra("KEY_IS_NEARBY", true))

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, its first child. The page at
     * position i is that list's bound view holder's item view, or null while the page is not yet
     * laid out, which is why callers poll until it is non-null.
     */
    private fun page(pager: ViewPager2, i: Int = 0): View? =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun liveTicketsAreHeldResumedAndCancelledWithTheirBanners() {
        signIn()
        val first = book("svc-civil-new-card")
        val second = book("svc-traffic-licence")
        val screen = myTickets()
        val pager = screen.findViewById<ViewPager2>(R.id.myTicketsViewPager)
        // The pager fills only after the screen's ticket request returns, so the first page is
        // awaited before anything is read from it.
        assertTrue(Screens.until { page(pager) != null })
        // The first page is the first booking; the second booking, D-001, only reaches position 0
        // once this one is cancelled further down.
        assertEquals("A-001", page(pager)!!.text(R.id.tvTicketNumber))
        assertEquals("New civil ID card", page(pager)!!.text(R.id.tvDepartment))
        assertEquals(2, pager.adapter!!.itemCount)
        // The wait gives the page time to set its time text. The pattern wants a two-digit day, a
        // three-letter month, a four-digit year, then a 12-hour time with AM or PM.
        Screens.idle(2_000)
        assertTrue(page(pager)!!.text(R.id.tvTime).matches(Regex("\\d\\d \\w{3} \\d{4}, \\d\\d:\\d\\d [AP]M")))

        val ads = screen.findViewById<ViewPager2>(R.id.myAdvertisementViewPager)
        assertTrue(ads.isShown)
        assertEquals(3, ads.adapter!!.itemCount)
        page(ads)!!.findViewById<View>(R.id.imgAdvertisement).performClick()
        // A tap on the first advertisement should start an activity whose data is that banner's
        // redirection URL; Robolectric records it rather than opening it.
        assertEquals("https://example.org/renew-online", shadowOf(app).nextStartedActivity.dataString)

        page(pager)!!.findViewById<View>(R.id.llHold).performClick()
        // Both conditions are awaited together: the server must mark the ticket held and the
        // page's button label must switch to resume, which happens only after the screen reloads.
        assertTrue(Screens.until { ticket(first)["hold"] == true && page(pager)?.text(R.id.tvHoldResume) == screen.getString(R.string.resume) })
        assertTrue(page(pager)!!.findViewById<View>(R.id.tvTimeCounter).isShown)
        assertTrue(page(pager)!!.text(R.id.tvTimeCounter).matches(Regex("\\d\\d:\\d\\d")))
        // Putting a ticket on hold also shows a dialog warning that it expires; its message is
        // read from the latest dialog.
        assertEquals(screen.getString(R.string.if_ticket_is_kept_on_hold_for_10_minutes_it_will_automatically_expire),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())

        page(pager)!!.findViewById<View>(R.id.btnHoldResume).performClick()
        assertTrue(Screens.until { ticket(first)["hold"] == false && page(pager)?.text(R.id.tvHoldResume) == screen.getString(R.string.hold) })

        // Cancelling asks for confirmation first, so the dialog's Yes button has to be pressed
        // before the server sees anything.
        page(pager)!!.findViewById<View>(R.id.llCancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        // The pager drops to one page only once the cancelled ticket is gone from the live list,
        // so the count and the server status are checked in the same poll.
        assertTrue(Screens.until { ticket(first)["status"] == "CANCELLED" && pager.adapter!!.itemCount == 1 })
        assertTrue(Screens.until { page(pager)?.text(R.id.tvTicketNumber) == "D-001" })

        // The remaining page is cancelled through btnCancel, a different view from llCancel. With
        // no live ticket left the app goes to the landing screen, which is awaited before the
        // server status is checked.
        page(pager)!!.findViewById<View>(R.id.btnCancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        Screens.await(UserLandingActivity::class.java)
        assertEquals("CANCELLED", ticket(second)["status"])
    }

    @Test
    fun aVideoBannerPlaysIsMutedAndPausesWhenAnotherBannerIsShown() {
        signIn()
        book("svc-civil-new-card")
        book("svc-traffic-licence")
        // The data source is built from the same URL the app gets for the banner, so the shadow
        // player created for it can be matched to it.
        val video = DataSource.toDataSource(app, Uri.parse(server.baseUrl() + "videos/banner-welcome.mp4"))
        // The host's part: Robolectric's MediaPlayer plays only media it is told of.
        ShadowMediaPlayer.addMediaInfo(video, ShadowMediaPlayer.MediaInfo(30_000, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        // Each MediaPlayer the screen creates is collected as it is made, so the test can find the
        // one given the video.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val screen = myTickets()
        val ads = screen.findViewById<ViewPager2>(R.id.myAdvertisementViewPager)
        assertTrue(Screens.until { ads.adapter?.itemCount == 3 })

        // Position 2 is the video banner in the server's banner list; moving there without
        // animation should start playback.
        ads.setCurrentItem(2, false)
        assertTrue(Screens.until { players.any { it.dataSource == video && it.state == ShadowMediaPlayer.State.STARTED } })
        val player = players.single { it.dataSource == video }
        val mute = page(ads, 2)!!.findViewById<ImageButton>(R.id.muteButton)
        mute.performClick()
        // Muting is checked on the player's left volume, 0 when muted and 1 when not, and on which
        // drawable the button shows.
        assertEquals(0f, player.leftVolume)
        assertEquals(R.drawable.ic_mute, shadowOf(mute.drawable).createdFromResId)
        mute.performClick()
        assertEquals(1f, player.leftVolume)
        assertEquals(R.drawable.ic_unmute, shadowOf(mute.drawable).createdFromResId)

        ads.setCurrentItem(0, false)
        // Moving the advertisement pager away pauses the video without releasing it.
        assertTrue(Screens.until { player.state == ShadowMediaPlayer.State.PAUSED })
        screen.findViewById<ViewPager2>(R.id.myTicketsViewPager).setCurrentItem(1, false)
        // Changing the ticket page ends the player. END is the state a released ShadowMediaPlayer
        // reaches, unlike PAUSED above.
        assertTrue(Screens.until { player.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun aDocumentIsAddedToALiveTicket() {
        signIn()
        val guid = book("svc-civil-new-card")
        val pager = myTickets().findViewById<ViewPager2>(R.id.myTicketsViewPager)
        assertTrue(Screens.until { page(pager) != null })
        // Adding documents to a live ticket opens the booking screen, whose title view then shows
        // the ticket number rather than a department.
        page(pager)!!.findViewById<View>(R.id.llUpload).performClick()

        val screen = Screens.await(BookServiceActivity::class.java)
        assertTrue(Screens.until { screen.findViewById<TextView>(R.id.tvDepartmentName).text.toString() == "A-001" })
        // Permissions are granted before the taps so the flow is not stopped by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val uploads = screen.findViewById<RecyclerView>(R.id.rvUploadImages)
        uploads.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.llDocuments).performClick()
        // The document picker is only recorded, not opened, so its result is fed back by hand
        // below with receiveResult.
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // A small file in the app's cache stands for the picked document; its file URI is what the
        // picker returns.
        val pdf = File(app.cacheDir, "receipt.pdf").apply { writeBytes("%PDF-1.4 receipt".toByteArray()) }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // The list holds two items once the picked file has been added.
        assertTrue(Screens.until { uploads.adapter!!.itemCount == 2 })

        screen.findViewById<View>(R.id.btnApply).performClick()
        // The server must list the file by name on the ticket, and the screen must close after
        // applying.
        assertTrue(Screens.until { ticket(guid)["documents"] == listOf("receipt.pdf") && screen.isFinishing })
    }

    @Test
    fun aTicketHeldTooLongExpiresAndTheScreenGoesHome() {
        signIn()
        // A 500 ms hold limit lets the server expire the held ticket within the poll, instead of
        // after the default wait.
        server.setHoldMillis(500)
        val guid = book("svc-civil-new-card")
        val pager = myTickets().findViewById<ViewPager2>(R.id.myTicketsViewPager)
        assertTrue(Screens.until { page(pager) != null })
        page(pager)!!.findViewById<View>(R.id.llHold).performClick()
        assertTrue(Screens.until { ticket(guid)["status"] == "EXPIRED" })
        // An expired ticket sends the app back to the landing screen.
        Screens.await(UserLandingActivity::class.java)
    }
}
