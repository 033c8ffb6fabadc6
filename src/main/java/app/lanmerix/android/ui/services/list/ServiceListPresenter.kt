/*
 * Loads the service entries under a company level from the API and passes them to a
 * ServicesListView. It can query by parent id and level type, optionally adding the stored
 * latitude and longitude, or by a QR code. Each call first checks connectivity and shows a loader.
 * The request then runs on the IO scheduler and its result comes back on the main thread. There
 * the loader is hidden and the view gets a list, an empty state or a message.
 */
package app.lanmerix.android.ui.services.list

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ServiceListPresenter @Inject constructor(private val apiDataSource: APIDataSource) : BasePresenter<ServicesListView>() {

    /**
     * Looks up the children of the given level by its parentGuid and parentLevelType, without any
     * location. If there is no connection, no request is made and only showNoNetwork is called.
     */
    fun getServiceList(companyLevelData: CompanyLevelData) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getCompanyServiceList(getDefaultHeaderMap(),
                    companyLevelData.parentGuid, companyLevelData.parentLevelType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view?.hideLoading()
                        if (response.success) {
                            // A successful response can still hold no models. Both a null list and
                            // an empty list lead to showEmptyList, so showCompanyList only ever
                            // gets at least one entry.
                            if (response.companyLeveData.levelModels == null || response.companyLeveData.levelModels!!.isEmpty()) {
                                view?.showEmptyList()
                            } else {
                                view?.showCompanyList(response.companyLeveData.levelModels!!)
                            }
                        } else {
                            // A response with success false is shown as a popup with its server
                            // message. A thrown error is also shown as a popup, with the exception
                            // message, which may be null.
                            view?.showPop(response.message)
                        }

                    }, {
                        view?.hideLoading()
                        view?.showPop(it.message)
                    })

        } else {
            view?.showNoNetwork()
        }
    }

    /**
     * Works like getServiceList, but also sends the device position, so the preferences must hold
     * both coordinates as numeric strings.
     */
    fun getServiceListWithLatLong(companyLevelData: CompanyLevelData) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getCompanyServiceList(getDefaultHeaderMap(),
                    companyLevelData.parentGuid, companyLevelData.parentLevelType, Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble(), Sera.appContext.appPref.getString("PREF_LONGITUDE")!!.toDouble())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view?.hideLoading()
                        if (response.success) {
                            if (response.companyLeveData.levelModels == null || response.companyLeveData.levelModels!!.isEmpty()) {
                                view?.showEmptyList()
                            } else {
                                view?.showCompanyList(response.companyLeveData.levelModels!!)
                            }
                        } else {
                            view?.showPop(response.message)
                        }
                    }, {
                        view?.hideLoading()
                        view?.showPop(it.message)
                    })

        } else {
            view?.showNoNetwork()
        }
    }

    /**
     * Resolves a scanned QR code string, together with the stored coordinates, into level models.
     * The results go through the same empty-list, list and popup handling as the other two calls.
     */
    fun getQrCodeData(qrCode: String) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getCompaniesQrcode(getDefaultHeaderMap(), qrCode, Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble(),
                    Sera.appContext.appPref.getString("PREF_LONGITUDE")!!.toDouble())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view?.hideLoading()
                        if (response.success) {
                            if (response.qrCodeData.levelModels == null || response.qrCodeData.levelModels!!.isEmpty()) {
                                view?.showEmptyList()
                            } else {
                                view?.showCompanyList(response.qrCodeData.levelModels)
                            }
                        } else {
                            view?.showPop(response.message)
                        }

                    }, {
                        view?.hideLoading()
                        view?.showPop(it.message)
                    })

        } else {
            view?.showNoNetwork()
        }
    }
}
