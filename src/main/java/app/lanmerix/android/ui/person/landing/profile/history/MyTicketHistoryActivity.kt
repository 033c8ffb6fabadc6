/*
 * Shows the user's tickets under two tabs, upcoming and previous, backed by the presenter's single
 * network load. onCreate injects the presenter, attaches this view and then calls initViews, which
 * starts the load and wires up the tabs. The presenter calls back showTicketHistory with both
 * lists already split. That method stores them and renders the upcoming tab. Tapping a tab only
 * re-renders from the stored lists, so a tap before the response arrives shows the empty message.
 * Each render switches between the RecyclerView and emptyLayout.
 */
package app.lanmerix.android.ui.person.landing.profile.history

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.TicketData
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_ticket_history.*

class MyTicketHistoryActivity : BaseActivity(), MyTicketHistoryView {

    // Set by Sera.appComponent.inject in onCreate; being lateinit, any use before that throws.
    @Inject
    lateinit var presenter: MyTicketHistoryPresenter

    // Starts empty so that a tab tapped before data arrives renders the empty state;
    // showTicketHistory replaces the whole list.
    var upcomingList: List<TicketData> = arrayListOf()

    var previousList: List<TicketData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_ticket_history)
        // Injection must come before attachView, since presenter is uninitialised until this call.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        // initViews starts the load, so the view must already be attached or the presenter's
        // callbacks would find no view.
        initViews()
    }

    private fun initViews() {
        btnToolbarBack.setOnClickListener {
            finish()
        }
        tvToolbarTitle.text = getString(R.string.my_ticket_history)
        // Returns at once; results come back later through showTicketHistory on the main thread.
        presenter.getLiveTickets()
        // isSelected drives the tab styling; every path keeps exactly one of the two selected.
        tvUpcoming.isSelected = true
        tvPrevious.isSelected = false
        tvUpcoming.setOnClickListener {
            tvUpcoming.isSelected = true
            tvPrevious.isSelected = false
            showUpComingTickets()
        }
        tvPrevious.setOnClickListener {
            tvUpcoming.isSelected = false
            tvPrevious.isSelected = true
            showPreviousTickets()
        }
    }

    override fun showTicketHistory(upcomingList: List<TicketData>, previousList: List<TicketData>) {
        this.upcomingList = upcomingList
        this.previousList = previousList
        // Always resets to the upcoming list and its tab, whichever tab was tapped before the
        // response arrived.
        tvUpcoming.isSelected = true
        tvPrevious.isSelected = false
        showUpComingTickets()
    }

    // An empty list hides the RecyclerView and shows the upcoming empty message. Otherwise a new
    // adapter and layout manager are built on every call, so switching tabs redraws the list from
    // the top.
    private fun showUpComingTickets() {
        if(upcomingList.isEmpty()) {
            rvTicketHistory.makeGone()
            emptyLayout.makeVisible()
            tvEmptyMessage.text = getString(R.string.no_upcoming_tickets)
        } else {
            rvTicketHistory.makeVisible()
            emptyLayout.makeGone()
            // The adapter's constructor takes an ArrayList, so the stored List is cast back to
            // one.
            val ticketHistoryAdapter = MyTicketHistoryListAdapter(upcomingList as ArrayList<TicketData>)
            rvTicketHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvTicketHistory.adapter = ticketHistoryAdapter
        }
    }

    // Same as showUpComingTickets, applied to previousList and showing the previous-tickets empty
    // message.
    private fun showPreviousTickets() {
        if(previousList.isEmpty()) {
            rvTicketHistory.makeGone()
            emptyLayout.makeVisible()
            tvEmptyMessage.text = getString(R.string.no_previous_tickets)
        } else {
            rvTicketHistory.makeVisible()
            emptyLayout.makeGone()
            val ticketHistoryAdapter = MyTicketHistoryListAdapter(previousList as ArrayList<TicketData>)
            rvTicketHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvTicketHistory.adapter = ticketHistoryAdapter
        }
    }
}
