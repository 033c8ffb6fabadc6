/*
 * Resolves a scanned code on the server and tells the view which list to open. It reads the stored
 * coordinates and sends them with the code. On success it picks showServiceList or
 * showDepartmentList from the reply's isServiceList flag; failures go to showPop and no connection
 * goes to showNoNetwork.
 */
package app.lanmerix.android.ui.qrcode

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.response.QRCodeResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class QRCodePresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<QRCodeView>() {

    fun getQrCodeData(qrCode: String) {
        if (isConnected) {
            view?.showLoading()

            val latitude = Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble()
            val longitude = Sera.appContext.appPref.getString("PREF_LONGITUDE")!!

            apiDataSource.getCompaniesQrcode(getDefaultHeaderMap(),qrCode,latitude, longitude.toDouble())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: QRCodeResponse ->
                    view?.hideLoading()
                    if (response.success) {
                        val isServiceList = response.qrCodeData.isServiceList
                        val levelTitle = response.qrCodeData.levelTitle
                        if(isServiceList) {
                            // A null or empty levelTitle is passed as an empty string, since the
                            // view takes a non-null String.
                            view?.showServiceList(if(levelTitle.isNullOrEmpty()) "" else levelTitle,
                                response.qrCodeData.parentGuid,
                                response.qrCodeData.parentLevelType)
                        } else {
                            view?.showDepartmentList(if(levelTitle.isNullOrEmpty()) "" else levelTitle,
                                response.qrCodeData.parentGuid,
                                response.qrCodeData.parentLevelType)
                        }
                    } else {
                        view?.showPop(response.message)
                    }
                }, { e ->
                    view?.hideLoading()
                    view?.showPop(e.message)
                })
        } else {
            view?.showNoNetwork()
        }
    }
}
