/*
 * Loads companies through UserCategoriesPresenter and shows them in a three-column grid, with a
 * search box that filters them by name. The presenter answers through the UserCategoriesView
 * methods, and the fragment switches between the empty layout and rvCompanyType, which can also
 * show company types as a vertical list. Tapping a company either moves within the nav graph to
 * its department list or opens ServiceListActivity.
 */
package app.lanmerix.android.ui.person.landing.categories

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyData
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.CompanyTypeData
import app.lanmerix.android.business.data.FragmentPages
import app.lanmerix.android.ui.base.BaseFragment
import app.lanmerix.android.ui.office.OfficeListActivity
import app.lanmerix.android.ui.office.OfficeListAdapter
import app.lanmerix.android.ui.person.landing.FragmentClickListener
import app.lanmerix.android.ui.services.list.ServiceListActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class UserCategoriesFragments : BaseFragment(), UserCategoriesView {
    private lateinit var fragmentClickListener: FragmentClickListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentClickListener, otherwise this cast throws
        // ClassCastException on attach.
        fragmentClickListener = context as FragmentClickListener
    }

    @Inject
    lateinit var presenter: UserCategoriesPresenter
    private lateinit var navController: NavController
    /**
     * Full list from the last showCompanyList call; search always filters this, never the shown
     * subset, so deleting characters widens the results again.
     */
    lateinit var companyList: ArrayList<CompanyData>

    // The search watcher currently attached to etSearch
    private var searchWatcher: TextWatcher? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to come first, because presenter is lateinit and attachView, initViews and
        // the load all use it.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        showContent()

        initViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent()
    }

    override fun onResume() {
        // Reported on every resume, not only the first start, so the host learns the category page
        // is showing again after returning from another screen.
        fragmentClickListener.onFragmentPageOpened(FragmentPages.CategoryFragment.value)
        super.onResume()
    }

    private fun initViews() {
        fragmentClickListener.onFragmentPageOpened(FragmentPages.CategoryFragment.value)
        navController = NavHostFragment.findNavController(this)
        // Starts the company load; results arrive later on the main thread through
        // showCompanyList, showEmptyList or the base error methods.
        presenter.getCompanyList()
    }

    override fun getMainLayout(): Int {
        return R.layout.fragment_user_categories
    }

    /**
     * Uses the shared empty layout and hides rvCompanyType, so whichever list was showing
     * disappears.
     */
    override fun showEmptyList() {
        requireView().findViewById<TextView>(R.id.tvEmptyMessage).text =
            getString(R.string.no_companies_available)
        makeVisible(requireView().findViewById(R.id.emptyLayout))
        makeGone(requireView().findViewById(R.id.rvCompanyType))
    }

    override fun showCompanyTypeList(companyTypeList: ArrayList<CompanyTypeData>) {
        makeGone(requireView().findViewById(R.id.emptyLayout))
        makeVisible(requireView().findViewById(R.id.rvCompanyType))

        // Both list kinds share rvCompanyType, so each call sets a fresh layout manager and
        // adapter rather than updating the old ones.
        val adapter = CompanyTypeListAdapter(companyTypeList)
        requireView().findViewById<RecyclerView>(R.id.rvCompanyType)
            .layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCompanyType).adapter = adapter

        // A tapped type is passed to OfficeListActivity as a Serializable under
        // KEY_COMPANY_TYPE_DATA.
        adapter.onItemClick = {
            val bundle = Bundle()
            bundle.putSerializable("KEY_COMPANY_TYPE_DATA", it)
            ActivitiesManager.goTOAnotherActivityWithBundle(
                requireContext(),
                OfficeListActivity::class.java,
                bundle
            )
        }
    }

    override fun showCompanyList(companyList: ArrayList<CompanyData>) {
        makeGone(requireView().findViewById(R.id.emptyLayout))
        makeVisible(requireView().findViewById(R.id.rvCompanyType))
        //call show updated list
        this.companyList = companyList
        showUpdatedCompanyList(this.companyList)
    }

    /**
     * Runs for the first load and again on every search keystroke; each call builds a new
     * OfficeListAdapter and GridLayoutManager over the given list and registers the search watcher
     * again.
     */
    private fun showUpdatedCompanyList(companyList: ArrayList<CompanyData>) {
        // Display List With Searched Text
        val adapter = OfficeListAdapter(companyList)
        requireView().findViewById<RecyclerView>(R.id.rvCompanyType)
            .layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCompanyType).adapter = adapter

        // Only the tapped company's guid and name go into a new CompanyLevelData; the other fields
        // are fixed values.
        adapter.onItemClick = {
            val guid = it.guid
            val companyName = it.companyName

                val companyLevelData = CompanyLevelData(
                    0,
                    false,
                 "",
                 null,
                   companyName,
                  guid,
                 0
                )

                val bundle = Bundle()
                bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", companyLevelData)

                if(it.isSubLevel){
                    // Sub-level companies stay in the nav graph and open the department list with
                    // the level data as an argument.
                    var action = UserCategoriesFragmentsDirections.actionUserCategoryFragmentToDepartmentListFragment(
                        false,
                        false,
                        companyLevelData
                    )
                    navController.navigate(action)
                }else{
                    // Companies without sub-levels open ServiceListActivity with the level data in
                    // the bundle under KEY_COMPANY_LEVEL_DATA.
                    ActivitiesManager.goTOAnotherActivityWithBundle(
                        requireContext(),
                        ServiceListActivity::class.java,
                        bundle
                    )
                }

        }

        // Replace the previous watcher so refreshing the list does not stack watchers
        searchWatcher?.let {
            requireView().findViewById<TextInputEditText>(R.id.etSearch).removeTextChangedListener(it)
        }
        requireView().findViewById<TextInputEditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the box shows the full stored list again.
                if (s.isEmpty()) {
                    // Display Not-Filtered List
                    showUpdatedCompanyList(this@UserCategoriesFragments.companyList)
                } else {
                    //Filter
                    val filteredList = this@UserCategoriesFragments.companyList.filter {
                        // Case-insensitive substring match: typing "ban" keeps a company named
                        // "City Bank" and drops one named "Metro".
                        it.companyName.lowercase()
                            .contains(s.toString().lowercase())
                    }

                    //Display Filtered List
                    showUpdatedCompanyList(ArrayList(filteredList))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }.also { searchWatcher = it })
    }
}
