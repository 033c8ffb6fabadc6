/*
 * Shows the terms-and-conditions page: the injected presenter is attached, asked for the terms
 * content, and answers through showInfoData, whose page URL is loaded into a WebView; the toolbar
 * back button finishes the activity.
 */
package app.lanmerix.android.ui.general.terms

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.enumdata.InfoTypes
import app.lanmerix.android.business.data.response.InfoDataResponse
import app.lanmerix.android.ui.base.BaseActivity
import javax.inject.Inject

class TermsActivity : BaseActivity(), TermsView {

    @Inject
    lateinit var presenter: TermsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before attachView, because presenter is lateinit and reading it before
        // injection throws.
        Sera.appComponent.inject(this)
        setContentView(R.layout.activity_terms)
        // Attached before initViews so callbacks for the request started there reach this view.
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener { finish() }
        presenter.getInfoContent(InfoTypes.TermsAndConditions.typeId)
    }

    override fun showInfoData(contentData: InfoDataResponse.ContentData) {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl(contentData.pageUrl)
    }
}
