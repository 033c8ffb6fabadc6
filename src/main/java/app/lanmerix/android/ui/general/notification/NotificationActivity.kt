/*
 * Shows the user's notifications, or an empty state when there are none. initViews asks the
 * presenter to load them, and the presenter later calls back either showEmptyList or
 * showNotificationList. Each of those shows one of the list and the empty layout and hides the
 * other.
 */
package app.lanmerix.android.ui.general.notification

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.NotificationResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import kotlinx.android.synthetic.main.activity_notification.*

import javax.inject.Inject

class NotificationActivity : BaseActivity(), NotificationView {

    @Inject
    lateinit var presenter: NotificationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        btnToolbarBack.setOnClickListener { finish() }
        tvToolbarTitle.text = getString(R.string.notifications)

        // The reply is delivered on the main thread after onCreate returns, so setting the empty
        // text after starting the load still comes before it.
        presenter.getNotification()
        tvEmptyMessage.text = getString(R.string.no_notifications)
    }

    override fun showEmptyList() {
        emptyLayout.makeVisible()
        rvNotification.makeGone()
    }

    override fun showNotificationList(notificationList: List<NotificationResponse.NotificationData>) {
        rvNotification.makeVisible()
        emptyLayout.makeGone()
        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        val mAdapter = NotificationAdapter(notificationList)
        rvNotification.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvNotification.adapter = mAdapter
    }
}
