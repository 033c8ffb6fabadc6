/*
 * Loads the user's notifications from APIDataSource with the default headers and routes the result
 * to the attached NotificationView. The request runs on the io scheduler and its result is handled
 * on the main thread. There the loader is hidden before the empty state, the list or a popup is
 * chosen. Without a connection only showNoNetwork is called.
 */
package app.lanmerix.android.ui.general.notification

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationPresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<NotificationView>() {

    fun getNotification() {

        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.getNotification(getDefaultHeaderMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    if (it.success) {
                        // A successful reply whose list is null or has no items leads to the empty
                        // state; the !! below sees a non-null list because null went to this
                        // branch.
                        if (it.notificationList.isNullOrEmpty()) {
                            getView()?.showEmptyList()
                        } else {
                            getView()?.showNotificationList(it.notificationList!!)
                        }
                    } else {
                        // A reply with success false shows the server's message, and a transport
                        // error its own.
                        getView()?.showPop(it.message)
                    }
                }, {
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })
        } else {
            getView()?.showNoNetwork()
        }
    }
}
