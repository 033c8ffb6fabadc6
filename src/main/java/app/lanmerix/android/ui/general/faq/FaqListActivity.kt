/*
 * Lists FAQ questions and opens a detail screen for the one tapped. After injection it attaches
 * itself to FaqListPresenter and asks for the list. The presenter answers through showFaqList or
 * the BaseView loading and error callbacks. A tapped entry goes to FaqDetailsActivity as a
 * serializable extra.
 */
package app.lanmerix.android.ui.general.faq

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.FaqListResponse
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.ActivitiesManager

import javax.inject.Inject

class FaqListActivity : BaseActivity(), FaqListView {

    @Inject
    lateinit var presenter: FaqListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        // Must run before attachView, because it fills the lateinit presenter. Reading the
        // presenter earlier throws UninitializedPropertyAccessException.
        Sera.appComponent.inject(this)

        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.faqs)
        presenter.getFaqList()
    }

    override fun showFaqList(faqList: ArrayList<FaqListResponse.FaqData>) {
        val adapter = FaqAdapter(faqList)
        findViewById<RecyclerView>(R.id.rvFaq).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvFaq).adapter = adapter
        // Set after the adapter is attached. This still takes effect because the adapter reads the
        // callback only on a tap.
        adapter.onItemClick = {
            val bundle = Bundle()
            bundle.putSerializable("KEY_FAQ_DATA", it)
            ActivitiesManager.goTOAnotherActivityWithBundle(
                this, FaqDetailsActivity::class.java
                , bundle
            )
        }
    }
}
