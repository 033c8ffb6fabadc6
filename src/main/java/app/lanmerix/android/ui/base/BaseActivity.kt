/*
 * Implements the BaseView calls for activities with Android dialogs. One loader dialog is created
 * on first use and reused, and each pop-up gets a fresh message dialog. Both showLoading overloads
 * and showLoaderDialog open the same loader, and hideLoading and hideLoaderDialog both dismiss it.
 */
package app.lanmerix.android.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.lanmerix.android.R
import app.lanmerix.android.util.LangUtils

/**
 * Every screen's base: the saved language, applied as the screen opens, the loading dialog and the
 * message pop-up that presenters drive. A screen draws its own content, so the content, empty and
 * error states are left to it.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    private var loaderDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so it runs before any subclass code that follows its own
        // super call.
        LangUtils.applySavedLocale(this)
        super.onCreate(savedInstanceState)
    }

    override fun showLoading() = showLoaderDialog()

    override fun showLoading(context: Context) = showLoaderDialog()

    override fun hideLoading() = hideLoaderDialog()

    override fun showLoaderDialog() {
        // Built on the first call only; later calls reshow the same dialog. Because it is not
        // cancelable, back cannot close it, and hideLoading or hideLoaderDialog must be called.
        if (loaderDialog == null) {
            loaderDialog = Dialog(this, 0)
            loaderDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loaderDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loaderDialog!!.setCancelable(false)
            loaderDialog!!.setContentView(R.layout.dialog_loading)
        }
        loaderDialog!!.show()
    }

    override fun hideLoaderDialog() {
        loaderDialog?.dismiss()
    }

    override fun showPop(message: String?) {
        // Creates a new dialog per call, so two messages in a row stack two pop-ups. Each one
        // closes on OK or back and shows over a 0.4 dim.
        val dialog = Dialog(this, 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.dimAmount = 0.4f
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialogue_message)
        dialog.findViewById<TextView>(R.id.tvMessage).text = message
        dialog.findViewById<Button>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun showNoNetwork() = showPop(getString(R.string.no_internet_connection))

    override fun showContent() {}

    override fun showEmpty() {}

    override fun showErrorView() {}

    override fun onRetry() {}
}
