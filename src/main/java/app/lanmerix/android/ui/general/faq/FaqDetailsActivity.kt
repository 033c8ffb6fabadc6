/*
 * Shows one FAQ entry's question and answer, read from the serialized FaqData that the launching
 * intent carries under KEY_FAQ_DATA. The back button closes the screen.
 */
package app.lanmerix.android.ui.general.faq

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.response.FaqListResponse
import app.lanmerix.android.ui.base.BaseActivity

class FaqDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq_details)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.faqs)

        // The key must match the one FaqListActivity writes into its bundle.
        val data = intent.getSerializableExtra("KEY_FAQ_DATA") as FaqListResponse.FaqData
        findViewById<TextView>(R.id.tvQuestion).text = data.question
        findViewById<TextView>(R.id.tvAnswer).text = data.answer
    }
}
