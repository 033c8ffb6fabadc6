/*
 * Shows the profile tab and routes its taps: profile, documents and ticket history each open
 * another screen, and logout opens a confirmation dialog. The host activity is told which page
 * opened as soon as the view is built. Guests see a sign-in label in place of the profile entry,
 * and the logout button is hidden for them. Logging out clears the session through LoggedUser and
 * replaces the current activity with the sign-in screen.
 */
package app.lanmerix.android.ui.person.landing.profile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.FragmentPages
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.base.BaseFragment
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity
import app.lanmerix.android.ui.person.landing.FragmentClickListener
import app.lanmerix.android.ui.person.landing.profile.history.MyTicketHistoryActivity
import app.lanmerix.android.ui.person.profile.MyProfileActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LoggedUser
import app.lanmerix.android.util.makeGone
import javax.inject.Inject

class UserProfileFragment : BaseFragment(), UserProfileView, View.OnClickListener {
    @Inject
    lateinit var presenter: UserProfilePresenter
    private lateinit var fragmentClickListener: FragmentClickListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentClickListener; any other host makes this cast
        // throw when the fragment attaches.
        fragmentClickListener = context as FragmentClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject presenter field; lateinit throws if the field is read before this
        // runs.
        Sera.appComponent.inject(this)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent()

        initViews()


    }

    private fun initViews() {
        // Reports this page to the host each time the view is created.
        fragmentClickListener.onFragmentPageOpened(FragmentPages.ProfileFragment.value)
        requireView().findViewById<Button>(R.id.btnLogout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlMyProfile).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlMyDocument).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlMyTicketHistory)
            .setOnClickListener(this)
        // account is dereferenced with !!, so it has to be set by now. For a guest, the profile
        // entry becomes a sign-in prompt and logout is hidden, since there is no session to end.
        if (LoggedUser.instance.account!!.guest) {
            requireView().findViewById<TextView>(R.id.tvProfile).text =
                getString(R.string.sign_in_sign_up_string)
            requireView().findViewById<Button>(R.id.btnLogout).makeGone()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by looking each item up again in the fragment's layout; a view
        // that matches none of them falls through with no action.
        when {
            v == requireView().findViewById<Button>(R.id.btnLogout) -> {
                showLogOut()
            }
            v == requireView().findViewById<RelativeLayout>(R.id.rlMyProfile) -> {
                // A guest tapping the profile entry is sent to sign in and this activity is
                // finished, instead of opening the profile screen.
                if (LoggedUser.instance.account!!.guest) {
                    ActivitiesManager.goTOAnotherActivityAndFinish(
                        requireActivity(),
                        SignInUserActivity::class.java
                    )
                } else
                    ActivitiesManager.goTOAnotherActivityWithBundle(
                        requireContext(),
                        MyProfileActivity::class.java,
                        Bundle()
                    )
            }
            v == requireView().findViewById<RelativeLayout>(R.id.rlMyDocument) -> {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    requireContext(),
                    MyFolderListActivity::class.java,
                    Bundle()
                )
            }
            v == requireView().findViewById<RelativeLayout>(R.id.rlMyTicketHistory) -> {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    requireContext(),
                    MyTicketHistoryActivity::class.java, Bundle()
                )
            }
        }
    }


    private fun showLogOut() {
        // Builds a dialog with no title on a transparent background and dims the window behind it
        // to 40 percent. Back or a tap outside cancels it, the same as No.
        val dialog = Dialog(requireContext(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.dimAmount = 0.4f
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialogue_log_out)
        val btnYes = dialog.findViewById<Button>(R.id.btnYes)
        val btnNo = dialog.findViewById<Button>(R.id.btnNo)

        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            // Dismisses the dialog first, then clears the logged-in session and swaps this
            // activity for the sign-in screen.
            dialog.dismiss()
            LoggedUser.instance.logout()
            ActivitiesManager.goTOAnotherActivityAndFinish(
                requireActivity(),
                SignInUserActivity::class.java
            )
        }
        dialog.show()
    }


    override fun getMainLayout(): Int {
        return R.layout.fragment_user_profile
    }


}
