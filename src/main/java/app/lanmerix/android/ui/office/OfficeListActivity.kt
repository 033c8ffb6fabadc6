/*
 * Shows a three-column grid of companies, either the nearby set or those of one company type
 * passed in the intent, and filters it by name as the user types in the search box. onCreate
 * injects dependencies, attaches this view to the presenter and then runs initViews, which chooses
 * the request from the "KEY_IS_NEARBY" extra. showCompanyList keeps the delivered list so that
 * search can filter it again later. Each showList call builds a fresh adapter. Tapping a company
 * opens the department or service list with a bundle holding the nearby flag and a
 * CompanyLevelData.
 */
package app.lanmerix.android.ui.office

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyData
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.CompanyTypeData
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.departments.DepartmentListActivity
import app.lanmerix.android.ui.services.list.ServiceListActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

import javax.inject.Inject

class OfficeListActivity : BaseActivity(), OfficeListView {

    /**
     * Full, unfiltered list from the last showCompanyList call, which every search starts from; it
     * stays empty until then, so typing earlier shows an empty grid.
     */
    var companyList = ArrayList<CompanyData>()

    /**
     * Assigned only in the non-nearby branch of initViews, so reading it in nearby mode throws
     * because the lateinit was never set.
     */
    lateinit var companyType: CompanyTypeData

    /**
     * Forwarded in the click bundle so the next screen knows which mode led to it.
     */
    private var isNearby: Boolean = false

    @Inject
    lateinit var presenter: OfficeListPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_office_list)

        Sera.appComponent.inject(this)
        // Attached before initViews because initViews starts the list request.
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        val activity = this
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            activity.finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.organization)
        // Nearby mode requests the list without a type guid; otherwise the CompanyTypeData extra
        // is required, and the cast throws if it is absent.
        if (intent.getBooleanExtra("KEY_IS_NEARBY", false)) {
            presenter.getOfficeList()
            isNearby = true
        } else {
            isNearby = false
            companyType = intent.getSerializableExtra("KEY_COMPANY_TYPE_DATA") as CompanyTypeData
            findViewById<TextView>(R.id.tvToolbarTitle).text = companyType.companyTypeName
            presenter.getOfficeList(companyType.guid)
            findViewById<TextView>(R.id.tvToolbarTitle).text = companyType.companyTypeName
        }
        findViewById<TextView>(R.id.tvEmptyMessage).text = getString(R.string.no_companies_available)


        findViewById<TextInputEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Clearing the box restores the full stored list.
                if (s.isEmpty()) {
                    showList(companyList)
                } else {
                    // Matching is a case-insensitive substring test using Locale.ROOT, so typing
                    // "bank" keeps "City Bank Branch" and drops "Post Office".
                    companyList.filter {
                        it.companyName.lowercase(Locale.ROOT)
                            .contains(s.toString().lowercase(Locale.ROOT))
                    }.also {
                        showList(it as ArrayList<CompanyData>)
                    }
                }
            }
        })

    }

    /**
     * Hides the grid and shows the empty layout; showCompanyList reverses both.
     */
    override fun showEmptyList() {
        findViewById<RecyclerView>(R.id.rvOfficeList).makeGone()
        findViewById<View>(R.id.emptyLayout).makeVisible()
    }

    override fun showCompanyList(companyList: ArrayList<CompanyData>) {
        findViewById<RecyclerView>(R.id.rvOfficeList).makeVisible()
        findViewById<View>(R.id.emptyLayout).makeGone()
        // Replaces the stored list so later searches filter the new data, not the old.
        this.companyList = companyList
        showList(this.companyList)
    }

    /**
     * Replaces the layout manager and adapter on every call instead of updating the existing
     * adapter, so each keystroke rebuilds the grid.
     */
    fun showList(companyList: ArrayList<CompanyData>) {

        val companyAdapter = OfficeListAdapter(companyList)
        findViewById<RecyclerView>(R.id.rvOfficeList).layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvOfficeList).adapter = companyAdapter
        // The handler is set on each new adapter, so filtered grids open the same screens as the
        // full one.
        companyAdapter.onItemClick = {
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_NEARBY", isNearby)
            val companyLevelData = CompanyLevelData(
                levelTitle = it.companyName,
                parentGuid = it.guid,
                parentLevelType = 0
            )
            bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", companyLevelData)
            if (it.isSubLevel) {
                // Companies with sub levels go to the department list; the others go straight to
                // their services.
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    DepartmentListActivity::class.java,
                    bundle
                )
            } else {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    ServiceListActivity::class.java,
                    bundle
                )
            }
        }

    }
}
