/*
 * Shows a searchable list of entries and opens a status screen for a tapped one. onCreate injects
 * the presenter, attaches this view, then reads the intent to load entries either from a QR code
 * or from a passed level. The presenter answers through showCompanyList or showEmptyList.
 * showCompanyList keeps the full result in serviceList, which the search box filters by title.
 * Every list shown goes through showList, which builds a fresh adapter with its own tap handler.
 */
package app.lanmerix.android.ui.services.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.base.BaseView
import app.lanmerix.android.ui.services.status.CounterStatusActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import javax.inject.Inject

class ServiceListActivity : BaseActivity(), ServicesListView {

    @Inject
    lateinit var presenter: ServiceListPresenter
    private lateinit var companyLevelData: CompanyLevelData
    var serviceList = ArrayList<CompanyLevelData>()
    var isNearByList = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_list)
        // Injection must come before attachView: presenter is lateinit, so touching it earlier
        // throws UninitializedPropertyAccessException.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()

    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            finish()
        }
        // Read before any list can be shown, because the tap handler in showList checks it on
        // every click.
        isNearByList = intent.getBooleanExtra("KEY_IS_NEARBY", false)
        findViewById<TextView>(R.id.tvEmptyMessage).text = getString(R.string.no_services_available)

        if(intent.getBooleanExtra("KEY_FROM_QR_CODE",false)){
            findViewById<TextView>(R.id.tvToolbarTitle).text = intent.getStringExtra("KEY_LEVEL_TITLE")
            val qrCode = intent.getStringExtra("KEY_QR_CODE")
            // The QR path needs KEY_QR_CODE in the intent; if it is absent, the !! throws.
            presenter.getQrCodeData(qrCode!!)
        }else {
            // companyLevelData is only set on this branch, so it stays uninitialized on the QR
            // path.
            companyLevelData = intent!!.getSerializableExtra("KEY_COMPANY_LEVEL_DATA") as CompanyLevelData
            // Top-level entries are loaded with the location, nested ones without
            if (companyLevelData.parentLevelType == 0) {
                presenter.getServiceListWithLatLong(companyLevelData)
            } else {
                presenter.getServiceList(companyLevelData)
            }
            findViewById<TextView>(R.id.tvToolbarTitle).text = companyLevelData.levelTitle
        }

        findViewById<TextInputEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the search box restores the whole stored list.
                if (s.isEmpty()) {
                    showList(serviceList)
                } else {
                    val filteredList = ArrayList<CompanyLevelData>()
                    for (item in serviceList) {
                        // Both sides are lowercased with Locale.ROOT, so matching ignores case and
                        // does not depend on the device locale. For example, "ban" matches "Bank
                        // Counter".
                        if (item.levelTitle.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))) {
                            filteredList.add(item)
                        }
                    }
                    showList(filteredList)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun showEmptyList() {
        findViewById<View>(R.id.emptyLayout).makeVisible()
        findViewById<RecyclerView>(R.id.rvServiceList).makeGone()
        findViewById<LinearLayout>(R.id.llBottom).makeGone()
    }

    override fun showCompanyList(levelModels: ArrayList<CompanyLevelData>) {
        findViewById<View>(R.id.emptyLayout).makeGone()
        findViewById<RecyclerView>(R.id.rvServiceList).makeVisible()
        findViewById<LinearLayout>(R.id.llBottom).makeVisible()
        // This becomes the list that later searches filter. Text typed before results arrive is
        // not reapplied here.
        serviceList = levelModels
        showList(serviceList)
    }

    private fun showList(serviceList: ArrayList<CompanyLevelData>) {
        // Each call replaces the adapter and layout manager. The tap handler is therefore set
        // again for every filtered list.
        val adapter = ServiceListAdapter(serviceList, this)
        findViewById<RecyclerView>(R.id.rvServiceList).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvServiceList).adapter = adapter
        adapter.onItemClick = {
            val bundle = Bundle()
            bundle.putSerializable("KEY_SERVICE_DATA",it)
            if (!isNearByList) {
                ActivitiesManager.goTOAnotherActivityWithBundle(
                    this@ServiceListActivity,
                    CounterStatusActivity::class.java,
                    bundle
                )
            }
        }
    }


}
