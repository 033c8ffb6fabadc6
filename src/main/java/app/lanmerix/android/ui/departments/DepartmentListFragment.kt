/*
 * Shows the child levels (departments) of one company level passed in the fragment arguments, in
 * either a nearby or a regular mode. The presenter loads the list and calls back `showEmptyList`
 * or `showCompanyList`. A search box filters the loaded list by title and rebuilds the adapter.
 * Tapping an item with sub-levels opens another instance of this fragment, and tapping any other
 * item starts the nearby or regular service list activity. The host activity must implement
 * `FragmentClickListener`, which is told which page is showing during setup and on every resume.
 */
package app.lanmerix.android.ui.departments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.FragmentPages
import app.lanmerix.android.ui.base.BaseFragment
import app.lanmerix.android.ui.person.landing.FragmentClickListener
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.ui.services.list.ServiceListActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import kotlinx.android.synthetic.main.fragment_department_list.*
import java.util.Locale
import javax.inject.Inject

class DepartmentListFragment : BaseFragment(), DepartmentListView {

    @Inject
    lateinit var presenter: DepartmentListPresenter

    lateinit var companyLevelData: CompanyLevelData
    lateinit var levelModels: ArrayList<CompanyLevelData>

    private lateinit var fragmentClickListener: FragmentClickListener
    private lateinit var navController: NavController

    var isNearByList: Boolean = false
    var isFromQRCode: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws `ClassCastException` if the host does not implement
        // `FragmentClickListener`.
        fragmentClickListener = context as FragmentClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Sera.appComponent.inject(this)
        // The view is attached here so that the presenter can call back once `initViews` requests
        // data in `onActivityCreated`.
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContent()
        initViews()
    }

    private fun initViews() {
        navController = NavHostFragment.findNavController(this)
        arguments?.let {
            isNearByList = it.getBoolean("KEY_IS_NEARBY", false)
            isFromQRCode = it.getBoolean("KEY_QR_CODE", false)
            // The arguments must carry the serialized level; without them `companyLevelData` is
            // never set, and reading its title below throws.
            companyLevelData = it.getSerializable("KEY_COMPANY_LEVEL_DATA") as CompanyLevelData
        }
        tvToolbarTitle.text = companyLevelData.levelTitle

        // The mode flag picks both the page id reported to the host and which presenter query
        // runs.
        if (isNearByList) {
            fragmentClickListener.onFragmentPageOpened(
                FragmentPages.NearByDepartmentList.value
            )
            presenter.getNearbyDepartmentList(companyLevelData)
        } else {
            fragmentClickListener.onFragmentPageOpened(
                FragmentPages.DepartmentList.value
            )
            presenter.getDepartmentList(companyLevelData)
        }
        btnToolbarBack.setOnClickListener {
            navController.popBackStack()
        }
    }

    override fun showEmptyList() {
        makeGone(rvDepartmentList)
        makeVisible(emptyLayout)

        if (isFromQRCode) {
            tvEmptyMessage.text =
                getString(R.string.you_need_to_be_at_the_location_to_access_the_services)
        } else {
            tvEmptyMessage.text = getString(R.string.no_departments_available)
        }

    }

    override fun showCompanyList(levelModels: ArrayList<CompanyLevelData>) {
        makeVisible(rvDepartmentList)
        makeGone(emptyLayout)
        // This stays the full, unfiltered list, and every search filters against it rather than
        // against the rows currently shown.
        this.levelModels = levelModels
        showList(this.levelModels)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the search box restores the full list.
                if (s.isEmpty())
                    showList(this@DepartmentListFragment.levelModels)
                else {
                    // Case-insensitive match of the level title against the search text
                    val departmentList = this@DepartmentListFragment.levelModels.filter {
                        // Both sides are lowercased with `Locale.ROOT`, so a title "Cardiology"
                        // matches the search "CAR" because "cardiology" contains "car".
                        it.levelTitle.lowercase(
                            Locale.ROOT
                        )
                            .contains(s.toString().lowercase(Locale.ROOT))
                    } as ArrayList<CompanyLevelData>
                    showList(departmentList)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * Each call builds a new adapter and layout manager rather than updating the existing ones, so
     * every search keystroke rebinds the whole list.
     */
    private fun showList(levelModels: ArrayList<CompanyLevelData>) {
        val departmentListAdapter = DepartmentListAdapter(levelModels)
        rvDepartmentList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvDepartmentList.adapter = departmentListAdapter

        // One bundle is shared by every click from this adapter, and each click overwrites the
        // level key before it is used.
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_NEARBY", isNearByList)
        departmentListAdapter.onItemClick = {
            bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", it)
            bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", it)
            if (it.isSubLevel) {
                // A sub-level reopens this same fragment with both mode flags carried over, so
                // nested levels stay in nearby or QR mode.
                val action =
                    DepartmentListFragmentDirections.actionDepartmentListFragmentToDepartmentListFragment(
                        isNearByList,
                        isFromQRCode, it
                    )
                findNavController().navigate(action)
            } else if (isNearByList) {
                // Leaf levels in nearby mode go to the nearby service list, which receives the
                // mode flag and the tapped level in the bundle.
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    requireContext(),
                    NearbyServiceListActivity::class.java, bundle
                )
            } else {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    requireContext(),
                    ServiceListActivity::class.java, bundle
                )
            }
        }
    }

    override fun getMainLayout(): Int {
        return R.layout.fragment_department_list
    }

    /**
     * The page is reported again on resume, so the host shows this page after the user returns
     * from a child fragment or activity.
     */
    override fun onResume() {
        if (isNearByList) {
            fragmentClickListener.onFragmentPageOpened(
                FragmentPages.NearByDepartmentList.value
            )
        } else {
            fragmentClickListener.onFragmentPageOpened(
                FragmentPages.DepartmentList.value
            )
        }
        super.onResume()
    }
}
