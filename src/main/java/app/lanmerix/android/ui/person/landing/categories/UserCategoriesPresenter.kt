/*
 * Fetches company types or companies from APIDataSource with the default headers, runs the request
 * on the io scheduler and delivers the result on the main thread to the attached view. Both
 * methods check connectivity first and show loading, and on every outcome hide it before showing a
 * list, the empty state or a pop-up message.
 */
package app.lanmerix.android.ui.person.landing.categories

import android.annotation.SuppressLint

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UserCategoriesPresenter @Inject constructor(private var apiDataSource: APIDataSource) :
    BasePresenter<UserCategoriesView>() {

    @SuppressLint("CheckResult")
    fun getCompanyTypeList() {
        // Without a connection no request is made and the view only gets showNoNetwork.
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.getCompanyTypeList(getDefaultHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getView()?.hideLoading()
                        // A reply with success false is not an Rx error; its message still goes to
                        // showPop.
                        if (it.success) {
                            // A null list and an empty list both lead to showEmptyList, so
                            // showCompanyTypeList never receives an empty list.
                            if (it.companyTypeList == null || it.companyTypeList!!.isEmpty()) {
                                getView()?.showEmptyList()
                            } else
                                getView()?.showCompanyTypeList(it.companyTypeList!!)
                        } else
                            getView()?.showPop(it.message)
                    },
                    {
                        // On error, loading is hidden and its message is shown.
                        getView()?.hideLoading()
                        getView()?.showPop(it.message)
                    }
                )
        } else {
            getView()?.showNoNetwork()
        }
    }

    /**
     * Same flow as getCompanyTypeList, but for companies, ending in showCompanyList.
     */
    @SuppressLint("CheckResult")
    fun getCompanyList() {
        if (isConnected()) {
            getView()?.showLoading()
            apiDataSource.getCompanyList(getDefaultHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getView()?.hideLoading()
                        if (it.success) {
                            if (it.companyList == null || it.companyList!!.isEmpty()) {
                                getView()?.showEmptyList()
                            } else
                                getView()?.showCompanyList(it.companyList!!)
                        } else
                            getView()?.showPop(it.message)
                    },
                    {
                        getView()?.hideLoading()
                        getView()?.showPop(it.message)
                    }
                )
        } else {
            getView()?.showNoNetwork()
        }
    }
}
