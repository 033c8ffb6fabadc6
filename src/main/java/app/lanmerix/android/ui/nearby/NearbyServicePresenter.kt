/*
 * Loads the services for one company level and reports the outcome to the attached view. Without a
 * connection it only shows the no-network state. Otherwise it shows loading, runs the request on
 * the io scheduler and handles the result on the main thread, where loading is always hidden
 * first.
 */
package app.lanmerix.android.ui.nearby

import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.business.data.response.CompanyLevelListResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NearbyServicePresenter @Inject constructor(private var apiDataSource: APIDataSource) : BasePresenter<NearbyServiceView>(){

    fun getServiceList(companyLevelData: CompanyLevelData) {
        if (isConnected()) {
            getView()?.showLoading()
            // The services fetched are selected by the level's parent guid and parent level type.
            apiDataSource.getCompanyServiceList(getDefaultHeaderMap(), companyLevelData.parentGuid, companyLevelData.parentLevelType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: CompanyLevelListResponse ->
                    getView()?.hideLoading()

                    if (response.success) {
                        val listData = response.companyLeveData.levelModels

                        // A null list and an empty list both lead to the empty state, so
                        // showCompanyList only ever gets a non-empty list.
                        if (listData == null || listData.isEmpty()) getView()?.showEmptyList() else getView()?.showCompanyList(listData)
                    } else {
                        // A response marked unsuccessful passes its message to showPop and shows
                        // no list.
                        getView()?.showPop(response.message)
                    }
                }, {
                    // On failure the loading indicator is hidden and its message is shown.
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })
        } else {
            getView()?.showNoNetwork()
        }
    }
}
