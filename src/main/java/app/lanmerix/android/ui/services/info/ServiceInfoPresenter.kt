/*
 * Loads a service's details for a parent GUID and routes the outcome to the attached view. When
 * offline it only calls showNoNetwork and sends no request. Otherwise it shows loading, runs the
 * request on the io scheduler and handles the result on the main thread. A successful response
 * shows the details, then the empty or filled document list; a failed flag or an error shows a
 * message popup.
 */
package app.lanmerix.android.ui.services.info

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ServiceInfoPresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<ServiceInfoView>() {

    fun getServiceInfo(parentGuid: String) {
        if (isConnected()) {
            // Each of the paths below hides this loading state again.
            view?.showLoading()

            apiDataSource.getServiceInfo(defaultHeaderMap, parentGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        view?.hideLoading()
                        // With success false, the details are not shown and only the response
                        // message appears.
                        if (response.success) {
                            view?.showServiceDetails(response.serviceDetails)

                            // A null list and an empty list both take the empty path; only a
                            // non-empty list is handed to the adapter.
                            if (response.serviceDetails.uploadedDocuments.isNullOrEmpty()) {
                                view?.showEmptyDocumentList()
                            } else {
                                view?.showDocumentList(response.serviceDetails.uploadedDocuments)
                            }
                        } else {
                            view?.showPop(response.message)
                        }
                    },
                    {
                        // A failed request hides the loading state and shows its message; the view
                        // may already be detached, and then these calls are skipped.
                        view?.hideLoading()
                        view?.showPop(it.message)
                    }
                )
        } else {
            view?.showNoNetwork()
        }
    }
}
