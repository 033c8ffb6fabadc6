/*
 * Shows the services under one company level. It reads the level passed in the launching intent,
 * shows that level's image and title, and asks the injected presenter to load its services. The
 * presenter answers through the two view callbacks, which either show an empty layout or fill the
 * RecyclerView with a new adapter. Tapping a row or its more button opens booking for that
 * service, and the info button opens its details screen; both pass the tapped item in a bundle.
 */
package app.lanmerix.android.ui.nearby

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.base.BaseView
import app.lanmerix.android.ui.bookservice.BookServiceActivity
import app.lanmerix.android.ui.services.info.ServiceInfoActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import com.makeramen.roundedimageview.RoundedImageView
import javax.inject.Inject

class NearbyServiceListActivity : BaseActivity(), NearbyServiceView {

    @Inject
    lateinit var presenter: NearbyServicePresenter

    private lateinit var companyLevelData: CompanyLevelData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby_department)

        // Injection must come before attachView, because presenter is a lateinit field that is
        // only set by this call.
        Sera.appComponent.inject(this)
        presenter.attachView(this)

        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.select_services)

        // The launching screen must put a CompanyLevelData under this key. A missing extra gives
        // null, and the cast then throws.
        companyLevelData = intent!!.getSerializableExtra("KEY_COMPANY_LEVEL_DATA") as CompanyLevelData
        findViewById<RoundedImageView>(R.id.imgDepartment).loadImg(companyLevelData.levelImageURL)
        findViewById<TextView>(R.id.tvDepartmentName).text = companyLevelData.levelTitle

        // Loading starts only after the level is read, because the request is built from the
        // level's parent guid and parent level type.
        presenter.getServiceList(companyLevelData)
    }

    override fun showEmptyList() {
        findViewById<View>(R.id.emptyLayout).makeVisible()
        findViewById<RecyclerView>(R.id.rvServiceList).makeGone()
    }

    /**
     * Each call builds a new adapter over the given list rather than updating an earlier one.
     */
    override fun showCompanyList(levelModels: ArrayList<CompanyLevelData>) {
        findViewById<View>(R.id.emptyLayout).makeGone()
        findViewById<RecyclerView>(R.id.rvServiceList).makeVisible()

        val adapter = NearbyServiceListAdapter(levelModels)

        findViewById<RecyclerView>(R.id.rvServiceList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvServiceList).adapter = adapter

        // The click handlers can be set after the adapter is attached, because each row's listener
        // reads these properties when it is tapped, not when it is bound.
        adapter.onItemClick = { serviceData ->
            val bundle = Bundle()
            bundle.putSerializable("KEY_SERVICE_DATA", serviceData)
            ActivitiesManager.goTOAnotherActivityWithBundle(this, BookServiceActivity::class.java, bundle)
        }

        adapter.onInfoClick = { serviceData ->
            val bundle = Bundle()
            bundle.putSerializable("KEY_SERVICE_DATA", serviceData)
            ActivitiesManager.goTOAnotherActivityWithBundle(this, ServiceInfoActivity::class.java, bundle)
        }
    }
}
