/*
 * Loads the home screen's dashboard and resolves a scanned QR code into a service or department
 * list, reporting through UserHomeView. Each request checks connectivity, runs on the IO scheduler
 * and replies on the main thread through the nullable view. Both subscriptions are kept so that
 * dispose() can cancel them when the view is destroyed.
 */
package app.lanmerix.android.ui.person.landing.home

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.DashBoardResponse
import app.lanmerix.android.business.data.response.QRCodeResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserHomePresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<UserHomeView>() {
    // Kept so that dispose() can drop a reply that comes after the home screen's view is gone.
    private var dashboardDisposable: Disposable? = null
    private var qrCodeDisposable: Disposable? = null

    //no loading on api call
    fun getDashBoardData() {
        // Replies are handled three ways. On success, dashboardData goes to the view. When success
        // is false, the message is shown in a popup. A failed call only hides the loading
        // indicator.
        if (isConnected()) {
            dashboardDisposable = apiDataSource.getDashBoardData(getDefaultHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: DashBoardResponse ->
                    view?.hideLoading()
                    if (result.success) {
                        view?.updateDashboardData(result.dashboardData)
                    } else {
                        view?.showPop(result.message)
                    }

                }, {
                    view?.hideLoading()
                })
        } else {
            view?.showNoNetwork()
        }
    }

    fun getQrCodeData(qrCode: String) {
        if (isConnected()) {
            view?.showLoading()
            qrCodeDisposable = apiDataSource.getCompaniesQrcode(
                getDefaultHeaderMap(), qrCode
                ,
                Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble(),
                Sera.appContext.appPref.getString("PREF_LONGITUDE")!!.toDouble()
            )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ result: QRCodeResponse ->
                    view?.hideLoading()
                    if (result.success) {
                        // isServiceList picks the screen, and only the service list also gets the
                        // level image URL. A null or empty levelTitle is sent as an empty string,
                        // while a title such as "Lobby" passes through unchanged.
                        if (result.qrCodeData.isServiceList) {
                            view?.showServiceList(
                                if (result.qrCodeData.levelTitle.isNullOrEmpty()) "" else result.qrCodeData.levelTitle
                                ,
                                result.qrCodeData.parentGuid
                                , result.qrCodeData.parentLevelType
                                , result.qrCodeData.levelImageURL
                            )
                        } else {
                            view?.showDepartmentList(
                                if (result.qrCodeData.levelTitle.isNullOrEmpty()) "" else result.qrCodeData.levelTitle
                                , result.qrCodeData.parentGuid,
                                result.qrCodeData.parentLevelType
                            )
                        }
                    } else {
                        view?.showPop(result.message)

                    }
                }, {
                    // Unlike the dashboard call, a failure here shows the error's message.
                    view?.hideLoading()
                    view?.showPop(it.message)

                })
        } else {
            view?.showNoNetwork()
        }
    }

    /** Called when the home screen's view is destroyed. */
    fun dispose() {
        // Each field stays null until its request starts, so calling this earlier does nothing.
        dashboardDisposable?.dispose()
        qrCodeDisposable?.dispose()
    }
}
