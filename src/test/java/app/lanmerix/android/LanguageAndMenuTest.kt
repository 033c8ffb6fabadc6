/*
 * Robolectric tests of three things: switching the language from the landing's language button and
 * from the language screen, the landing's bottom tabs, and the drawer menu's rows. Each test signs
 * in through the base class, launches a screen with Screens, taps views, and then waits with
 * Screens.await or Screens.until for the screen the app starts or the text it shows. A language
 * switch is checked in two places: the device record that the fake server holds for "test-device",
 * and the "FINDOOD_SELECTED_LANG" preference. The menu test does not run the started screens; it
 * reads each started intent from the shadow application.
 */
package app.lanmerix.android

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.lanmerix.android.ui.general.contactus.ContactUsActivity
import app.lanmerix.android.ui.general.faq.FaqListActivity
import app.lanmerix.android.ui.general.info.InfoActivity
import app.lanmerix.android.ui.general.language.LanguageActivity
import app.lanmerix.android.ui.general.notification.NotificationActivity
import app.lanmerix.android.ui.person.landing.MenuActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.person.landing.categories.UserCategoriesFragments
import app.lanmerix.android.ui.person.landing.home.UserHomeFragment
import app.lanmerix.android.ui.person.landing.profile.UserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 30 and 31: the language switched from the landing and the language screens; the menu and the tabs. */
class LanguageAndMenuTest : AppTest() {

    /** The landing of a signed-in user whose phone has already allowed location. */
    private fun landing(): UserLandingActivity {
        signIn()
        // The permissions are granted before the launch, so the landing already has location
        // allowed when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        return Screens.launch(UserLandingActivity::class.java)
    }

    /**
     * Gives null when the server holds no device with id "test-device", or more than one. An
     * assertEquals against "ar" then fails with a clear message instead of throwing.
     */
    private fun deviceLanguage() = server.devices().singleOrNull { it["deviceId"] == "test-device" }?.get("language")

    @Test
    fun landingLanguageButtonSwitchesTheLanguageAndRelaunchesTheLanding() {
        val landing = landing()
        // The selected state marks the starting language; the relaunched landing must show it
        // cleared.
        assertTrue(landing.findViewById<ImageButton>(R.id.btnLanguage).isSelected)

        landing.findViewById<ImageButton>(R.id.btnLanguage).performClick()
        // The switch finishes this landing and starts a new one; await runs that new instance so
        // that its views can be checked.
        val relaunched = Screens.await(UserLandingActivity::class.java)
        assertEquals("ar", deviceLanguage())
        assertEquals("ar", pref.getString("FINDOOD_SELECTED_LANG"))
        assertTrue(landing.isFinishing)
        assertFalse(relaunched.findViewById<ImageButton>(R.id.btnLanguage).isSelected)
        // The check polls with until because the Arabic text may show only after the main looper
        // has run further on the relaunched screen.
        assertTrue(Screens.until { "الإدارات القريبة" in Screens.texts(relaunched) })
    }

    @Test
    fun languageScreenSwitchesToArabic() {
        signIn()
        // The language screen is reached through the menu row rather than launched directly, so
        // the row's intent is exercised as well.
        Screens.launch(MenuActivity::class.java).findViewById<View>(R.id.rlLanguage).performClick()
        val screen = Screens.await(LanguageActivity::class.java)
        // English is the starting choice here. In the next test, a saved "ar" makes the Arabic
        // radio start checked instead.
        assertTrue(screen.findViewById<RadioButton>(R.id.radioEnglish).isChecked)

        screen.findViewById<RadioButton>(R.id.radioArabic).performClick()
        // Checking Arabic must uncheck English, so the two radios behave as one group.
        assertFalse(screen.findViewById<RadioButton>(R.id.radioEnglish).isChecked)
        screen.findViewById<Button>(R.id.btnDone).performClick()
        val landing = Screens.await(UserLandingActivity::class.java)
        assertEquals("ar", deviceLanguage())
        assertEquals("ar", pref.getString("FINDOOD_SELECTED_LANG"))
        assertTrue(screen.isFinishing)
        assertTrue(Screens.until { "الإدارات القريبة" in Screens.texts(landing) })
    }

    @Test
    fun doneWithoutAChoiceKeepsTheCurrentLanguage() {
        signIn()
        // Saving "ar" before the launch makes the screen open with Arabic checked, so Done has no
        // new choice to apply.
        pref.saveString("FINDOOD_SELECTED_LANG", "ar")
        val screen = Screens.launch(LanguageActivity::class.java)
        assertTrue(screen.findViewById<RadioButton>(R.id.radioArabic).isChecked)

        screen.findViewById<Button>(R.id.btnDone).performClick()
        // The landing is awaited only to know that Done has finished; the checks that follow show
        // that the device and the preference both still hold "ar".
        Screens.await(UserLandingActivity::class.java)
        assertEquals("ar", deviceLanguage())
        assertEquals("ar", pref.getString("FINDOOD_SELECTED_LANG"))
    }

    @Test
    fun bottomTabsSwitchTheFragments() {
        val landing = landing()
        // The tabs swap fragments inside the nav host in container. The primary navigation
        // fragment of its child manager is the one on screen.
        val host = landing.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun title() = landing.findViewById<TextView>(R.id.tvToolbarTitle).text.toString()
        assertTrue(shown() is UserHomeFragment)
        // The home toolbar block must show on the home tab, be gone on the categories tab and show
        // again after the return home.
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.rlToolbarHome).visibility)

        landing.findViewById<View>(R.id.userCategoryFragment).performClick()
        // Both the fragment type and a row loaded from the server are awaited, so the tab has
        // fetched its data before the title is checked.
        assertTrue(Screens.until { shown() is UserCategoriesFragments && "Civil Registry" in Screens.texts(landing) })
        assertEquals(landing.getString(R.string.organization), title())
        assertEquals(View.GONE, landing.findViewById<View>(R.id.rlToolbarHome).visibility)

        landing.findViewById<View>(R.id.userProfileFragment).performClick()
        assertTrue(Screens.until { shown() is UserProfileFragment })
        assertEquals(landing.getString(R.string.my_account), title())
        // The logout button is part of the profile tab, so it being visible confirms that tab's
        // layout is on screen.
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.btnLogout).visibility)

        landing.findViewById<View>(R.id.userHomeFragment).performClick()
        assertTrue(Screens.until { shown() is UserHomeFragment })
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.rlToolbarHome).visibility)
    }

    @Test
    fun drawerMenuOpensTheMenuAndEachRowItsScreen() {
        landing().findViewById<View>(R.id.btnDrawerMenu).performClick()
        val menu = Screens.await(MenuActivity::class.java)
        // The rows' screens are never run. Each click's intent is popped with nextStartedActivity,
        // so every row is matched to its own intent and the menu stays in front for the next row.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((row, screen, infoType) in listOf(
            Triple(R.id.rlNotifications, NotificationActivity::class.java, 0),
            Triple(R.id.rlLanguage, LanguageActivity::class.java, 0),
            Triple(R.id.rlFAQ, FaqListActivity::class.java, 0),
            Triple(R.id.rlGetInTouch, ContactUsActivity::class.java, 0),
            Triple(R.id.rlAboutUs, InfoActivity::class.java, 8),
            Triple(R.id.rlTermsAndConditions, InfoActivity::class.java, 9),
            Triple(R.id.rlPrivacyPolicy, InfoActivity::class.java, 10)
        )) {
            menu.findViewById<View>(row).performClick()
            val intent = app.nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // Rows without an info type expect 0, which is also the default given to getIntExtra,
            // so those rows pass whether or not they put the extra. Only the three InfoActivity
            // rows are told apart, by 8, 9 and 10.
            assertEquals(infoType, intent.getIntExtra("KEY_INFO_TYPE", 0))
        }
        menu.findViewById<View>(R.id.btnToolbarBack).performClick()
        // The toolbar's back button must finish the menu itself rather than start another screen.
        assertTrue(menu.isFinishing)
    }
}
