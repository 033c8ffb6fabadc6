/*
 * Loads lists of company levels from the API in three ways and sends the result to a
 * DepartmentListView: by parent, by parent plus the stored location, or by a scanned QR code plus
 * location. Each call checks connectivity first and shows a loading state. It then runs the
 * request on the IO scheduler and delivers the result on the main thread. A successful response
 * with items shows the list, and a successful response with a null or empty list shows the empty
 * state. A failed response or a stream error shows a popup with the message.
 */
package app.lanmerix.android.ui.departments

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.response.CompanyLevelListResponse
import app.lanmerix.android.business.data.response.QRCodeResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Every view call goes through getView() with a safe call, so it is skipped when no view is
 * attached.
 */
class DepartmentListPresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<DepartmentListView>() {

    /**
     * Requests the children of the given level from its parentGuid and parentLevelType, without
     * any location.
     */
    fun getDepartmentList(companyLevelData: CompanyLevelData) {
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.getCompanyLevelList(getDefaultHeaderMap(),
                companyLevelData.parentGuid, companyLevelData.parentLevelType)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response: CompanyLevelListResponse ->
                    getView()?.hideLoading()
                    if (response.success) {
                        // A null list and an empty list both lead to the empty state, so
                        // showCompanyList only ever receives a non-empty list.
                        if(response.companyLeveData.levelModels == null || response.companyLeveData.levelModels!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showCompanyList(response.companyLeveData.levelModels!!)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }, { e: Throwable? ->
                    getView()?.hideLoading()
                    // Stream errors end here; loading is hidden before the message is shown, and
                    // that message may be null.
                    getView()?.showPop(e?.message)
                })
        } else {
            // Without a connection, no request is made and no loading state is shown.
            getView()?.showNoNetwork()
        }
    }

    /**
     * Follows the same flow as getDepartmentList, but also parses the latitude and longitude saved
     * as strings in preferences into doubles and sends them.
     */
    fun getNearbyDepartmentList(companyLevelData: CompanyLevelData) {
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.getCompanyLevelList(getDefaultHeaderMap(),
                companyLevelData.parentGuid, companyLevelData.parentLevelType,
                Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble(),
                Sera.appContext.appPref.getString("PREF_LONGITUDE")!!.toDouble())
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response: CompanyLevelListResponse ->
                    getView()?.hideLoading()
                    if (response.success) {
                        if(response.companyLeveData.levelModels == null || response.companyLeveData.levelModels!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showCompanyList(response.companyLeveData.levelModels!!)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }, { e: Throwable? ->
                    getView()?.hideLoading()
                    getView()?.showPop(e?.message)
                })
        } else {
            getView()?.showNoNetwork()
        }
    }

    /**
     * Looks up companies for a scanned code together with the stored location; the qrCodeData list
     * in the response is handled like the level lists.
     */
    fun getQrCodeData(qrCode: String) {
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.getCompaniesQrcode(getDefaultHeaderMap(), qrCode,
                Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble(),
                Sera.appContext.appPref.getString("PREF_LONGITUDE")!!.toDouble())
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response: QRCodeResponse ->
                    getView()?.hideLoading()
                    if (response.success) {
                        if(response.qrCodeData.levelModels == null || response.qrCodeData.levelModels!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showCompanyList(response.qrCodeData.levelModels!!)
                    } else {
                        getView()?.showPop(response.message)
                    }
                }, { e: Throwable? ->
                    getView()?.hideLoading()
                    getView()?.showPop(e?.message)
                })
        } else {
            getView()?.showNoNetwork()
        }
    }
}
