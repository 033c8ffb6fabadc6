/*
 * Loads companies for the office list screen and hands the outcome to the attached view. The two
 * overloads differ only in the query: one asks by guid, the other by a latitude and longitude read
 * from app preferences. Each first checks isConnected(), then shows loading, runs the request on
 * the io scheduler and receives the result on the Android main thread. It then picks exactly one
 * outcome: empty list, company list, or a popup message. All view calls are safe calls, so nothing
 * is shown when no view is attached.
 */
package app.lanmerix.android.ui.office

import app.lanmerix.android.Sera
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OfficeListPresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<OfficeListView>() {

    /**
     * Fetches companies matching the given guid.
     */
    fun getOfficeList(guid: String) {
        if (isConnected()) {

            view?.showLoading()
            apiDataSource.getCompanyList(
                getDefaultHeaderMap(),
                guid
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    view?.hideLoading()


                    // A response can arrive without error yet report failure; only a successful
                    // one with at least one company reaches showCompanyList.
                    if (it.success) {
                        if (it.companyList.isNullOrEmpty()) {
                            view?.showEmptyList()
                        } else {
                            view?.showCompanyList(it.companyList!!)
                        }
                    } else {
                        // A server-side failure shows the message carried in the response.
                        view?.showPop(it.message)
                    }
                }, {


                    // A failed request clears the loading state and shows its message.
                    view?.hideLoading()
                    view?.showPop(it.message)

                })
        } else {
            // Without a connection no request is made and loading is never shown.
            view?.showNoNetwork()
        }
    }


    fun getOfficeList() {
        if (isConnected()) {

            view?.showLoading()
            // Offices near the location stored in the app preferences
            apiDataSource.getCompanyList(
                getDefaultHeaderMap(),
                Sera.appContext.appPref.getString("PREF_LATITUDE")!!.toDouble(),
                Sera.appContext.appPref.getString("PREF_LONGITUDE")!!.toDouble()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Loading is hidden before branching, so every success outcome clears it.
                    view?.hideLoading()


                    if (it.success) {
                        if (it.companyList.isNullOrEmpty()) {
                            view?.showEmptyList()

                        } else {
                            view?.showCompanyList(it.companyList!!)
                        }
                    } else {
                        view?.showPop(it.message)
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
