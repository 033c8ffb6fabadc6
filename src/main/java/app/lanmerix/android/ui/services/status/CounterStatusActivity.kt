/*
 * Screen that shows live counter figures for the service level passed in the intent extras. It
 * fills the title and image from that data and starts a clock, then asks CounterStatusPresenter
 * for statistics. When the result comes back, showCounterStatistics fills the labels and wires the
 * map and details buttons.
 */
package app.lanmerix.android.ui.services.status

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.response.CounterStatResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.services.info.ServiceInfoActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.setCurrentTime
import kotlinx.android.synthetic.main.actiivty_counter_status.*
import javax.inject.Inject

class CounterStatusActivity : BaseActivity(), CounterStatusView {

    private lateinit var companyLevelData: CompanyLevelData

    @Inject
    lateinit var presenter: CounterStatusPresenter

    /**
     * Injection must come before attachView because presenter is lateinit. attachView must come
     * before initViews, which starts the request whose callbacks reach this screen through the
     * presenter's view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actiivty_counter_status)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()

    }

    private fun initViews() {
        btnToolbarBack.setOnClickListener { finish() }
        // The starting screen must put a CompanyLevelData under this key. The cast throws if the
        // extra is absent.
        companyLevelData = intent.getSerializableExtra("KEY_SERVICE_DATA") as CompanyLevelData
        tvToolbarTitle.text = companyLevelData.levelTitle
        if (!companyLevelData.levelImageURL.isNullOrEmpty())
            // This image from the intent is only a first picture. It is replaced by levelLogo when
            // the statistics arrive.
            imgDepartment.loadImg(companyLevelData.levelImageURL)
        setCurrentTime(tvTime, clock, "MMM dd, yyyy ")
        presenter.getCounterStatus(companyLevelData.parentGuid)
    }


    override fun showCounterStatistics(counterStatus: CounterStatResponse.CounterStatus) {
        tvWaitingValue.text = counterStatus.waitingCount
        tvCurrentServingValue.text = counterStatus.nowServing
        tvWaitingTime.text = counterStatus.estimatedWaitingTimeNextTicket
        tvTypeName.text = counterStatus.levelName
        imgDepartment.loadImg(counterStatus.levelLogo)

        // closingIn holds a title and a value joined by a dash. For example, "Closes in-2h" sets
        // the title to "Closes in" and the value to "2h". Text without a dash leaves both labels
        // as they were, and any parts after the second are ignored.
        val stringList = counterStatus.closingIn.split("-")
        if (stringList.size > 1) {
            tvCloseOpenTitle.text = stringList[0]
            tvCloseOpenValue.text = stringList[1]
        }

        // Both listeners are set again on every statistics result, replacing the earlier ones. The
        // map intent is limited to the Google Maps package, so it opens only in that app.
        btnGetLocation.setOnClickListener {
            val gmmIntentUri: Uri = Uri.parse(counterStatus.locationUrl)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
        btnServiceDetails.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("KEY_SERVICE_DATA", companyLevelData)
            ActivitiesManager.goTOAnotherActivityWithBundle(this, ServiceInfoActivity::class.java, bundle)
        }
    }

}
