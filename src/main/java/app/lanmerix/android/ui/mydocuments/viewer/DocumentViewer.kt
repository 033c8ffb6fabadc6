/*
 * Shows a remote document inside a WebView by URL-encoding the document address into the query of
 * an embedded Google Docs viewer iframe and loading that HTML. The toolbar title comes from the
 * name extra, and the back button finishes the activity. Both extras must be present before the
 * view is built.
 */
package app.lanmerix.android.ui.mydocuments.viewer

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import app.lanmerix.android.R
import app.lanmerix.android.ui.base.BaseActivity
import java.io.File
import java.net.URLEncoder

class DocumentViewer : BaseActivity() {

    private val PERMISSIONS_FILE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private var dirPath:String?=null
    lateinit var documentUrl: String
    lateinit var documentName: String
    lateinit var file:File

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_viewer)

        initViews()

    }

    private fun initViews(){
        (findViewById<ImageButton>(R.id.btnToolbarBack)).setOnClickListener {
            finish()
        }

        // Both extras are required. A missing KEY_FILE_URL or KEY_FILE_NAME throws a
        // NullPointerException here, so the activity fails during onCreate.
        documentUrl = intent.getStringExtra("KEY_FILE_URL")!!
        documentName = intent.getStringExtra("KEY_FILE_NAME")!!
        findViewById<TextView>(R.id.tvToolbarTitle).text = documentName

        file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), documentName)

        // The settings are applied before any content loads, so the embedded viewer page runs with
        // JavaScript enabled from the start.
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        findViewById<WebView>(R.id.webView).settings.pluginState = WebSettings.PluginState.ON
        // Render the document through the Google Docs viewer embedded in an iframe
        val html ="<iframe src='https://docs.google.com/viewer?url=" + URLEncoder.encode(documentUrl, "UTF-8") +
                "&embedded=true' width='100%' height='100%'  style='border: none;'></iframe>"
        // With a null base URL the HTML has no origin of its own, which works because the iframe
        // uses an absolute https address. The encoding keeps the document URL as one query value,
        // so "a?b=1&c=2" is sent as "a%3Fb%3D1%26c%3D2" and its own "&" cannot end the viewer's
        // url parameter early.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

}
