/*
 * Callbacks a presenter uses to switch a screen between loading, content, empty, error and
 * no-network states.
 */
package app.lanmerix.android.ui.base

import android.content.Context

interface BaseView
{
    fun showLoading()

    fun showErrorView()

    fun showContent()

    fun showEmpty()

    fun showLoading(context: Context)

    fun onRetry()

    fun showPop(message: String?)

    fun showLoaderDialog()

    fun hideLoaderDialog()

    fun hideLoading()

    fun showNoNetwork()
}
