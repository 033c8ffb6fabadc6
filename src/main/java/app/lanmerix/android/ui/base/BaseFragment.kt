/*
 * Switches one fragment between its main, loading, error and empty panes, each a stub inflated
 * only when first shown. showContent, showErrorView and showEmpty each display their pane and hide
 * whichever other panes exist. The loader is shown on its own and hidden by hideLoading. Pop-up
 * and dialog calls go to the host activity, which must implement BaseView or the cast throws; with
 * no host attached they do nothing.
 */
package app.lanmerix.android.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lanmerix.android.R
import app.lanmerix.android.databinding.FragmentBaseBinding
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible

/**
 * A tab or list fragment: its layout [getMainLayout] goes into the `main` stub of fragment_base,
 * beside the loader, error and empty stubs. Pop-ups and the loading dialog are the host
 * activity's.
 */
abstract class BaseFragment : Fragment(), BaseView {

    private lateinit var binding: FragmentBaseBinding
    private var mainView: View? = null
    private var loaderView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null

    abstract fun getMainLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseBinding.inflate(inflater, container, false)
        binding.main.layoutResource = getMainLayout()
        binding.loader.layoutResource = R.layout.dialog_loading
        binding.error.layoutResource = R.layout.content_order_error
        binding.empty.layoutResource = R.layout.layout_empty
        // A new binding brings new stubs, so views from an earlier onCreateView are dropped. The
        // next show call inflates again from the fresh stubs.
        mainView = null
        loaderView = null
        errorView = null
        emptyView = null
        return binding.root
    }

    /** Inflates the main layout on its first call, so its views can be looked up right after. */
    override fun showContent() {
        // A stub inflates once and then leaves the hierarchy, so the cached view is reused. A
        // second inflate on the same stub would throw.
        mainView = mainView ?: binding.main.inflate()
        mainView!!.makeVisible()
        loaderView?.makeGone()
        errorView?.makeGone()
        emptyView?.makeGone()
    }

    override fun showLoading() {
        // Does not hide the main, error or empty panes; the loader shows alongside whichever pane
        // is visible.
        loaderView = loaderView ?: binding.loader.inflate()
        loaderView!!.makeVisible()
    }

    override fun showLoading(context: Context) = showLoading()

    override fun hideLoading() {
        loaderView?.makeGone()
    }

    override fun showErrorView() {
        errorView = errorView ?: binding.error.inflate()
        errorView!!.makeVisible()
        mainView?.makeGone()
        loaderView?.makeGone()
        emptyView?.makeGone()
    }

    override fun showEmpty() {
        emptyView = emptyView ?: binding.empty.inflate()
        emptyView!!.makeVisible()
        mainView?.makeGone()
        loaderView?.makeGone()
        errorView?.makeGone()
    }

    override fun onRetry() {}

    override fun showPop(message: String?) {
        (activity as BaseView?)?.showPop(message)
    }

    override fun showNoNetwork() {
        (activity as BaseView?)?.showNoNetwork()
    }

    override fun showLoaderDialog() {
        (activity as BaseView?)?.showLoaderDialog()
    }

    override fun hideLoaderDialog() {
        (activity as BaseView?)?.hideLoaderDialog()
    }
}
