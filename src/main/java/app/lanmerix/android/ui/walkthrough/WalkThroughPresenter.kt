package app.lanmerix.android.ui.walkthrough

import app.lanmerix.android.business.data.response.WalkThroughAPIResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Walk through presenter
 *
 * Loads walk through pages for [WalkThroughView]
 *
 * @property apiDataSource [APIDataSource]
 */
class WalkThroughPresenter @Inject constructor(private var apiDataSource: APIDataSource) :
    BasePresenter<WalkThroughView>() {
    // Kept so that dispose() can drop a reply that comes after the screen is closed.
    private var disposable: Disposable? = null

    /**
     * Get walk through pages
     *
     * Check network connectivity
     * Display loading
     * Then execute [APIDataSource] method(s)
     * Display received data
     * Handle any errors
     */
    fun getWalkThroughPages() {
        if (isConnected()) {
            // view is read with ?. each time, so calls are skipped while no view is attached.
            view?.showLoading()
            // The request runs on the io scheduler and results come back on the main thread, where
            // the view updates the UI.
            disposable = apiDataSource.getWalkThroughData(defaultHeaderMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: WalkThroughAPIResponse ->
                        view?.hideLoading()
                        // A reply may carry success false; its message is then shown instead of
                        // pages.
                        if (response.success) {
                            view?.showWalkThroughData(response.walkThroughList)
                        } else {
                            view?.showPop(response.message)
                        }
                    }
                ) { error ->
                    view?.hideLoading()
                    view?.showPop(error.message)
                }
        } else {
            view?.showNoNetwork()
        }
    }

    /** Called when the screen is destroyed. */
    fun dispose() {
        disposable?.dispose()
    }
}
