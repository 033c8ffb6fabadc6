/*
 * Lists the departments below a company level, lets the user narrow them by title, and lets them
 * drill down. Intent extras decide which list loads: a QR code, the nearby flag, or a plain
 * CompanyLevelData, each passed to the injected presenter, which answers through showCompanyList
 * or showEmptyList. The full result is kept in levelModels, and every search keystroke rebuilds
 * the adapter from a filtered copy of it. A tapped entry opens this same screen again for a
 * sub-level, or otherwise a nearby or regular service list, and the nearby flag is carried along.
 */
package app.lanmerix.android.ui.departments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.ui.services.list.ServiceListActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import javax.inject.Inject

class DepartmentListActivity : BaseActivity(), DepartmentListView {

    @Inject
    lateinit var presenter: DepartmentListPresenter

    lateinit var companyLevelData: CompanyLevelData
    /**
     * Read once from the intent in initViews and put into every bundle built by showList, so the
     * choice made on the first screen holds through each nested level.
     */
    var isNearByList: Boolean = false
    /**
     * The full list from the presenter, empty until it arrives; search always filters this, never
     * the subset on screen.
     */
    var levelModels = ArrayList<CompanyLevelData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_department_list)
        // Injection must come before the presenter is touched; reading the lateinit presenter
        // earlier throws UninitializedPropertyAccessException.
        Sera.appComponent.inject(this)
        // Attached before initViews, which is where the presenter's load is started.
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        val activity = this
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            activity.finish()
        }
        isNearByList = intent.getBooleanExtra("KEY_IS_NEARBY", false)
        findViewById<TextView>(R.id.tvEmptyMessage).text = getString(R.string.no_departments_available)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.select_departments)
        // The QR path takes priority over the nearby flag when both extras are set, and its
        // toolbar title comes straight from the intent.
        if (intent.getBooleanExtra("KEY_FROM_QR_CODE", false)) {
            findViewById<TextView>(R.id.tvToolbarTitle).text = intent.getStringExtra("KEY_LEVEL_TITLE")
            val qr_code = intent.getStringExtra("KEY_QR_CODE")
            presenter.getQrCodeData(qr_code!!)
        } else if (isNearByList) {
            // The cast throws if the extra is missing or of another type, so callers must supply
            // KEY_COMPANY_LEVEL_DATA on this path and the next.
            companyLevelData =
                intent?.getSerializableExtra("KEY_COMPANY_LEVEL_DATA") as CompanyLevelData
            presenter.getNearbyDepartmentList(companyLevelData)
            findViewById<TextView>(R.id.tvToolbarTitle).text = companyLevelData.levelTitle
        } else {
            companyLevelData =
                intent?.getSerializableExtra("KEY_COMPANY_LEVEL_DATA") as CompanyLevelData
            presenter.getDepartmentList(companyLevelData)
            findViewById<TextView>(R.id.tvToolbarTitle).text = companyLevelData.levelTitle
        }
        findViewById<TextInputEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            // Matching is a case-insensitive substring test on levelTitle using Locale.ROOT, so
            // typing "card" keeps a title like "Cardiology", and clearing the box shows the full
            // list again. Filtering only swaps the adapter and never toggles the empty-state
            // layout.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    showList(levelModels)
                } else {
                    val levelSearchData = levelModels.filter { model ->
                        model.levelTitle.lowercase(Locale.ROOT)
                            .contains(s.toString().lowercase(Locale.ROOT))
                    }
                    showList(ArrayList(levelSearchData))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun showEmptyList() {
        findViewById<RecyclerView>(R.id.rvDepartmentList).makeGone()
        findViewById<View>(R.id.emptyLayout).makeVisible()
    }

    override fun showCompanyList(levelModels: ArrayList<CompanyLevelData>) {
        findViewById<RecyclerView>(R.id.rvDepartmentList).makeVisible()
        findViewById<View>(R.id.emptyLayout).makeGone()
        // Stores the presenter's list object itself rather than a copy.
        this.levelModels = levelModels
        showList(this.levelModels)
    }

    private fun showList(list: ArrayList<CompanyLevelData>) {
        // A new adapter and layout manager are made on every call, including each keystroke, so
        // the list starts back at the top whenever it changes.
        val departmentListAdapter = DepartmentListAdapter(list)
        findViewById<RecyclerView>(R.id.rvDepartmentList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvDepartmentList).adapter = departmentListAdapter
        // One bundle serves every tap on this adapter; each tap overwrites KEY_COMPANY_LEVEL_DATA,
        // while KEY_IS_NEARBY is set once up front.
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_NEARBY", isNearByList)
        departmentListAdapter.onItemClick = {
            bundle.putSerializable("KEY_COMPANY_LEVEL_DATA", it)
            if (it.isSubLevel) {
                // A sub-level reopens this activity with the tapped level, which then loads that
                // level's own departments, so the user can step down any number of levels.
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    DepartmentListActivity::class.java,
                    bundle
                )
            } else if (isNearByList) {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this,
                    NearbyServiceListActivity::class.java,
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
