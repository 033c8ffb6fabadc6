/*
 * Shows one of the about, terms or privacy pages in a WebView. The intent's KEY_INFO_TYPE picks
 * the toolbar title and is passed to InfoPresenter, which fetches the page data. showInfoData then
 * sets up the WebView and loads the returned pageUrl. The custom WebViewClient logs page starts
 * and load errors, and once a page finishes it runs a script inside it.
 */
package app.lanmerix.android.ui.general.info

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.enumdata.InfoTypes
import app.lanmerix.android.business.data.response.InfoDataResponse
import app.lanmerix.android.ui.base.BaseActivity

import javax.inject.Inject

class InfoActivity : BaseActivity(), InfoView {

    @Inject
    lateinit var presenter: InfoPresenter

    /**
     * Kept in a field so the same client instance is reused every time showInfoData runs.
     */
    private val yourWebClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The base implementation returns false, so the WebView follows links itself instead
            // of handing them to another app.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.e("Started>>>>>", url!!)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Hands the page's whole HTML to HtmlViewer.showHTML. Nothing registers HtmlViewer on
            // this WebView, so the call fails inside the page and the app gets no HTML.
            findViewById<WebView>(R.id.webView).loadUrl("javascript:HtmlViewer.showHTML" + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            Log.e("Error===", error.description.toString())
            super.onReceivedError(view, request, error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Sera.appComponent.inject(this)

        setContentView(R.layout.activity_info)

        presenter.attachView(this)

        initViews()
    }

    private fun initViews() {

        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener { finish() }

        // Defaults to 0 when the extra is absent. A value that matches none of the three InfoTypes
        // leaves the title as the layout set it, but it is still sent to the presenter.
        val typeId = intent.getIntExtra("KEY_INFO_TYPE", 0)

        if (typeId == InfoTypes.AboutUs.typeId)
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.about_us)
        else if (typeId == InfoTypes.TermsAndConditions.typeId)
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.terms_and_conditions)
        else if (typeId == InfoTypes.PrivacyPolicy.typeId)
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.privacy_policy)

        presenter.getInfoContent(typeId)
    }

    override fun showInfoData(contentData: InfoDataResponse.ContentData, typeId: Int) {
        Log.e("Url<<", contentData.pageUrl)

        // The client and settings are applied before loadUrl so that the first load already uses
        // them. JavaScript must be on for the script that onPageFinished runs.
        findViewById<WebView>(R.id.webView).webViewClient = yourWebClient

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl(contentData.pageUrl)
    }
}
