/*
 * Opens four screens directly by intent and checks each against the test server: the terms
 * screen's WebView URL, the user-type screen's route to sign-in, and the office and department
 * lists, including what a tap on a row opens. List rows are found by their visible text, so the
 * checks do not depend on the order the server sends them in.
 */
package app.lanmerix.android

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.CompanyTypeData
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.departments.DepartmentListActivity
import app.lanmerix.android.ui.general.terms.TermsActivity
import app.lanmerix.android.ui.office.OfficeListActivity
import app.lanmerix.android.ui.usertype.UserTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 32: the four screens that nothing in the app opens, each started by its intent. */
class UnreachedScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Maps each row by the text in textId. Only rows laid out as children are included, and two
     * rows with the same text collapse into one entry, since associateBy keeps the last.
     */
    private fun rows(list: RecyclerView, textId: Int): Map<String, View> =
        (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(textId).text.toString() }

    @Test
    fun termsScreenLoadsTheServersTermsPage() {
        val web = Screens.launch(TermsActivity::class.java).findViewById<WebView>(R.id.webView)
        // The screen's URL is compared with the server's own base URL, so it has to be built from
        // that base rather than fixed.
        assertTrue(Screens.until { shadowOf(web).lastLoadedUrl == server.baseUrl() + "pages/terms" })
    }

    @Test
    fun userTypeScreenLeadsToSignIn() {
        val screen = Screens.launch(UserTypeActivity::class.java)
        // The button row must already be visible at launch, before any tap.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llButton).visibility)
        screen.findViewById<View>(R.id.btnPerson).performClick()
        Screens.await(SignInUserActivity::class.java)
        // The user-type screen finishes itself once sign-in opens, so Back does not return to it.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun officeListShowsTheOrganisationsOfAType() {
        signIn()
        val intent = Intent(app, OfficeListActivity::class.java)
            .putExtra("KEY_COMPANY_TYPE_DATA", CompanyTypeData("Government", "type-gov"))
        val screen = Screens.launch(OfficeListActivity::class.java, intent)
        val list = screen.findViewById<RecyclerView>(R.id.rvOfficeList)
        // The list fills only after the server replies, so the row count is polled before the
        // texts are read.
        assertTrue(Screens.until { list.childCount == 2 })
        assertEquals(setOf("Civil Registry", "Traffic Department"), rows(list, R.id.tvOfficeName).keys)
        assertEquals("Government", screen.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())

        rows(list, R.id.tvOfficeName).getValue("Civil Registry").performClick()
        val next = shadowOf(app).nextStartedActivity
        // A tap on an office is only recorded, so the started intent is checked: it must open the
        // department list with a CompanyLevelData whose parentGuid is that office's guid.
        assertEquals(DepartmentListActivity::class.java.name, next.component!!.className)
        assertEquals("co-civil", (next.getSerializableExtra("KEY_COMPANY_LEVEL_DATA") as CompanyLevelData).parentGuid)
    }

    @Test
    fun departmentListShowsALevelsChildren() {
        signIn()
        val intent = Intent(app, DepartmentListActivity::class.java).putExtra(
            "KEY_COMPANY_LEVEL_DATA", CompanyLevelData(levelTitle = "Civil Registry", parentGuid = "co-civil", parentLevelType = 0)
        )
        val screen = Screens.launch(DepartmentListActivity::class.java, intent)
        val list = screen.findViewById<RecyclerView>(R.id.rvDepartmentList)
        assertTrue(Screens.until { list.childCount == 2 })
        assertEquals(setOf("Capital Branch", "Hawalli Branch"), rows(list, R.id.tvTypeName).keys)

        rows(list, R.id.tvTypeName).getValue("Capital Branch").performClick()
        // A tap on a branch opens another DepartmentListActivity for that level, which then loads
        // and lists the branch's children.
        val next = Screens.await(DepartmentListActivity::class.java)
        val children = next.findViewById<RecyclerView>(R.id.rvDepartmentList)
        assertTrue(Screens.until { children.childCount == 2 })
        assertEquals(setOf("ID Cards", "Certificates"), rows(children, R.id.tvTypeName).keys)
    }
}
