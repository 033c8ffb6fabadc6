/*
 * Walks a signed-in customer through the browsing screens against the test server. It covers the
 * landing dashboard with a waiting ticket, the organisations tab followed through offices and
 * departments to a service's counter status, and a service's info page with downloadable forms. It
 * also checks the search box on each list. Tickets are booked straight through the GenerateTicket
 * endpoint before a screen opens, so each screen finds the server state already in place. Lists
 * are entered by row text and their contents read back as lists of strings.
 */
package app.lanmerix.android

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.CompanyTypeData
import app.lanmerix.android.ui.departments.DepartmentListActivity
import app.lanmerix.android.ui.office.OfficeListActivity
import app.lanmerix.android.ui.person.landing.home.UserHomeFragment
import app.lanmerix.android.ui.mydocuments.viewer.DocumentViewer
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.services.info.ServiceInfoActivity
import app.lanmerix.android.ui.services.list.ServiceListActivity
import app.lanmerix.android.ui.services.status.CounterStatusActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 8, 9 and 13: the home dashboard, organisations down to a service's counter status, a service's details and forms; the search filter. */
class BrowseTest : AppTest() {

    /**
     * Books a ticket for service with the given bearer token, sending fixed latitude and longitude
     * form fields. The reply is closed unread, so a failed booking shows up only in later
     * assertions.
     */
    private fun book(token: String, service: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("ServiceGuid", service)
            .addFormDataPart("Latitude", "29.37").addFormDataPart("Longitude", "47.98").build()
        val request = Request.Builder().url(server.baseUrl() + "webapi/customerTicket/GenerateTicket")
            .header("Authorization", "Bearer $token").post(body).build()
        OkHttpClient().newCall(request).execute().close()
    }

    /**
     * Grants fine and coarse location, then launches the landing screen with no intent extras.
     */
    private fun landing(): UserLandingActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        return Screens.launch(UserLandingActivity::class.java)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Setting selectedItemId on the bottom navigation selects the organisations destination just
     * as a tap on that item would.
     */
    private fun organisations(): UserLandingActivity {
        val landing = landing()
        landing.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.userCategoryFragment
        return landing
    }

    @Test
    fun homeShowsTheWaitingTicketAndProfileBadgeThenOpensMyTurnWhenServed() {
        // signIn returns the account whose token books the ticket, so the dashboard opens with a
        // waiting ticket for that same user.
        book(signIn().token, "svc-bank-account")
        val landing = landing()

        assertTrue(Screens.until { landing.findViewById<View>(R.id.btnMyTickets).isShown })
        // While the ticket waits, the status view is gone and the profile badge is drawn from the
        // red dot resource; createdFromResId reports which resource the background came from.
        assertEquals(View.GONE, landing.findViewById<View>(R.id.tvStatus).visibility)
        assertEquals(R.drawable.ic_solid_dot_circle_red,
            shadowOf(landing.findViewById<TextView>(R.id.tvBadge).background).createdFromResId)

        // After setCallMillis(0) on the server, MyTurnActivity must open on its own, with 20
        // passed to await as a longer limit than the default.
        server.setCallMillis(0)
        Screens.await(MyTurnActivity::class.java, 20)
    }

    @Test
    fun aDashboardReplyThatComesAfterThePauseSchedulesNoPoll() {
        book(signIn().token, "svc-bank-account")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The activity is built by hand instead of through Screens.launch, so it can be paused
        // right after setup.
        val screen = Robolectric.buildActivity(UserLandingActivity::class.java)
        // The server answers nothing until the screen is paused.
        synchronized(server) { screen.setup().pause() }
        // The buttons becoming visible shows that the late reply was handled. The home fragment's
        // handler must still hold no pending message whose what is 0, so no poll is queued.
        val landing = screen.get()
        assertTrue(Screens.until { landing.findViewById<View>(R.id.btnMyTickets).visibility == View.VISIBLE })
        // The home fragment is reached as the nav host's primary navigation fragment, which is the
        // destination now shown.
        val host = landing.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as UserHomeFragment
        assertFalse(home.dashboardHandler.hasMessages(0))
    }

    @Test
    fun organisationsLeadThroughLevelsToAServiceWhoseCounterStatusTheServerComputes() {
        // Two other users book the same service first, so the counter status should show 2
        // waiting; the current user signs in last and books nothing.
        for (m in listOf("55500001", "55500002")) book(signIn(m).token, "svc-civil-new-card")
        signIn()
        val landing = organisations()

        // Each tap picks a row by its text: organisation, office, department, then service. The
        // organisation list names its rows by tvOfficeName.
        tap(landing, R.id.rvCompanyType, "Civil Registry", R.id.tvOfficeName)
        tap(landing, R.id.rvDepartmentList, "Capital Branch")
        tap(landing, R.id.rvDepartmentList, "ID Cards")
        val services = Screens.await(ServiceListActivity::class.java)
        tap(services, R.id.rvServiceList, "New civil ID card")
        val status = Screens.await(CounterStatusActivity::class.java)

        assertTrue(Screens.until { text(status, R.id.tvWaitingValue) == "2" })
        // With no ticket being served, the current-serving value shows a dash.
        assertEquals("-", text(status, R.id.tvCurrentServingValue))
        assertEquals("Capital Branch", text(status, R.id.tvTypeName))
        assertEquals("New civil ID card", text(status, R.id.tvToolbarTitle))
    }

    @Test
    fun aServiceShowsItsDetailsAndItsFormsOpenInTheViewer() {
        signIn()
        val service = CompanyLevelData(levelTitle = "Driving licence renewal", parentGuid = "svc-traffic-licence", parentLevelType = 1)
        val info = Screens.launch(ServiceInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ServiceInfoActivity::class.java).putExtra("KEY_SERVICE_DATA", service))

        // The department name arriving shows that the details have loaded before the other fields
        // are read.
        assertTrue(Screens.until { text(info, R.id.tvDepartmentName) == "Traffic Department" })
        assertTrue(text(info, R.id.tvServiceDescription).isNotBlank())
        assertEquals("Civil ID card, eye test result", text(info, R.id.tvRequiredDocumentName))
        assertEquals(listOf("Licence renewal form", "Medical declaration"), rows(info, R.id.rvDownLoadForms))

        val rv = info.findViewById<RecyclerView>(R.id.rvDownLoadForms)
        // Downloading the second form opens the viewer with that form's title; its file URL is
        // then fetched to check that the server serves a PDF.
        rv.getChildAt(1).findViewById<View>(R.id.imgBtnDownload).performClick()
        val viewer = Screens.await(DocumentViewer::class.java)
        assertEquals("Medical declaration", text(viewer, R.id.tvToolbarTitle))
        val url = viewer.intent.getStringExtra("KEY_FILE_URL")!!
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals("application/pdf", it.header("Content-Type"))
        }
    }

    @Test
    fun organisationsAndLevelsAreFilteredByTheSearchText() {
        signIn()
        val landing = organisations()
        // Four organisations load before filtering. Upper-case BANK matching a title spelled Bank,
        // and lower-case text matching a capitalised branch name, show that the filter ignores
        // case; clearing the text brings all four rows back.
        assertTrue(Screens.until { rows(landing, R.id.rvCompanyType, R.id.tvOfficeName).size == 4 })

        landing.findViewById<TextInputEditText>(R.id.etSearch).setText("BANK")
        Screens.idle()
        assertEquals(listOf("Gulf Savings Bank"), rows(landing, R.id.rvCompanyType, R.id.tvOfficeName))
        landing.findViewById<TextInputEditText>(R.id.etSearch).setText("")
        Screens.idle()
        assertEquals(4, rows(landing, R.id.rvCompanyType, R.id.tvOfficeName).size)

        // The same search box then filters the chosen organisation's department list, from two
        // rows down to one.
        tap(landing, R.id.rvCompanyType, "Civil Registry", R.id.tvOfficeName)
        assertTrue(Screens.until { rows(landing, R.id.rvDepartmentList).size == 2 })
        landing.findViewById<TextInputEditText>(R.id.etSearch).setText("hawalli")
        Screens.idle()
        assertEquals(listOf("Hawalli Branch"), rows(landing, R.id.rvDepartmentList))
    }

    @Test
    fun searchingBeforeAListHasLoadedFindsNothing() {
        signIn()
        // The server is stopped before any list opens, so none of the three lists gets data;
        // typing a search must leave each with no rows, and an absent adapter counts as zero.
        server.stop()
        val app = RuntimeEnvironment.getApplication()
        val level = CompanyLevelData(levelTitle = "Civil Registry", parentGuid = "co-civil", parentLevelType = 1)
        for ((screen, list) in listOf(
            Intent(app, OfficeListActivity::class.java).putExtra("KEY_COMPANY_TYPE_DATA", CompanyTypeData("Government", "type-gov")) to R.id.rvOfficeList,
            Intent(app, DepartmentListActivity::class.java).putExtra("KEY_COMPANY_LEVEL_DATA", level) to R.id.rvDepartmentList,
            Intent(app, ServiceListActivity::class.java).putExtra("KEY_COMPANY_LEVEL_DATA", level) to R.id.rvServiceList)) {
            // The activity class is read back from each intent's component, so one loop can launch
            // all three screens; the cast holds because each intent was built for an Activity
            // subclass.
            @Suppress("UNCHECKED_CAST")
            val a = Screens.launch(Class.forName(screen.component!!.className) as Class<Activity>, screen)
            a.findViewById<TextInputEditText>(R.id.etSearch).setText("civil")
            Screens.idle()
            assertEquals(0, a.findViewById<RecyclerView>(list).adapter?.itemCount ?: 0)
        }
    }
}
