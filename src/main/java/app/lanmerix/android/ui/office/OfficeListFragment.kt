/*
 * Fragment form of the company grid for the nearby flow: it always requests the list without a
 * company type and reports its page to the host activity. Steps run in a fixed order. onAttach
 * takes the host as a FragmentClickListener, onCreate injects and attaches the presenter, and
 * onActivityCreated runs initViews, which gets the nav controller and starts the request. The view
 * callbacks then switch between the grid and the empty layout. A tap on a company with sub levels
 * navigates within the graph to the department list. Other taps open NearbyServiceListActivity.
 */
package app.lanmerix.android.ui.office

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyData
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.CompanyTypeData
import app.lanmerix.android.business.data.FragmentPages
import app.lanmerix.android.ui.base.BaseFragment
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.ui.person.landing.FragmentClickListener
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import javax.inject.Inject

class OfficeListFragment : BaseFragment(), OfficeListView {

    lateinit var companyList: ArrayList<CompanyData>

    lateinit var companyType: CompanyTypeData

    /**
     * Read from the arguments in initViews; it stays false when there are no arguments or the key
     * is missing.
     */
    private var isNearby: Boolean = false

    private lateinit var navController: NavController

    @Inject
    lateinit var presenter: OfficeListPresenter

    private lateinit var fragmentClickListener: FragmentClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentClickListener, or this cast throws when the
        // fragment is attached.
        fragmentClickListener = context as FragmentClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Sera.appComponent.inject(this)
        // Attached in onCreate so the presenter already has its view when initViews makes the
        // request.
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContent()
        initViews()
    }

    private fun initViews() {
        // Reports the nearby company list page to the host each time the views are set up.
        fragmentClickListener.onFragmentPageOpened(FragmentPages.NearByCompanyListPage.value)
        // Must be set before any tap, since the click handler uses it for sub-level companies.
        navController = NavHostFragment.findNavController(this)

        arguments?.let {
            isNearby = it.getBoolean("KEY_IS_NEARBY", false)
        }

        // Unlike the activity, no type guid is ever passed, so this fragment only lists the nearby
        // set.
        presenter.getOfficeList()
        requireView().findViewById<TextView>(R.id.tvEmptyMessage).text =
            getString(R.string.no_companies_available)
    }

    override fun getMainLayout(): Int {
        return R.layout.fragment_office_list
    }


    /**
     * Sets the empty message again here as well as in initViews, so the message appears whichever
     * runs first.
     */
    override fun showEmptyList() {
        requireView().findViewById<TextView>(R.id.tvEmptyMessage).text =
            getString(R.string.no_companies_available)
        requireView().findViewById<RecyclerView>(R.id.rvOfficeList).makeGone()
        requireView().findViewById<View>(R.id.emptyLayout).makeVisible()
    }

    override fun showCompanyList(companyList: ArrayList<CompanyData>) {
        // The delivered list is not stored and there is no search box, so each delivery just
        // replaces the adapter.
        val companyAdapter = OfficeListAdapter(companyList)
        requireView().findViewById<RecyclerView>(R.id.rvOfficeList).layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvOfficeList).adapter = companyAdapter
        // The bundle built here carries only the level data, with no nearby flag, and is used only
        // by the activity branch.
        companyAdapter.onItemClick = {
            val companyLevelData = CompanyLevelData(
                levelTitle = it.companyName,
                parentGuid = it.guid,
                parentLevelType = 0
            )
            val bundle = Bundle()
            bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", companyLevelData)
            if (it.isSubLevel) {
                // Sub-level companies stay inside the navigation graph; the action receives the
                // nearby flag, false and the level data as arguments.
                navController.navigate(
                    OfficeListFragmentDirections.actionOfficeFragmentToDepartmentListFragment(
                        isNearby,
                        false,
                        companyLevelData
                    )
                )
            } else {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    requireContext(),
                    NearbyServiceListActivity::class.java,
                    bundle
                )
            }
        }

    }
}
