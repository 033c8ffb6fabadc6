/*
 * Drives the book-service screen by calling APIDataSource and sending each outcome to a
 * BookServiceView. Each public method follows the same path: check connectivity, show the loader,
 * run the request on the io scheduler, deliver the result on the main thread, hide the loader,
 * then route a success or failure to the view. Both generateToken overloads add the stored
 * latitude and longitude to the parent guid as multipart text parts. The updateToken overloads
 * send only the ticket guid. Every view call uses view?., so if no view is attached when a
 * response arrives, nothing is shown.
 */
package app.lanmerix.android.ui.bookservice

import app.lanmerix.android.Sera
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * APIDataSource is supplied by constructor injection, and the view comes from BasePresenter.
 */
class BookServicePresenter @Inject constructor(
    private val apiDataSource: APIDataSource
) : BasePresenter<BookServiceView>() {

    /**
     * Loads the service for parentGuid and shows its details. It then shows either the
     * uploaded-document list or the empty state.
     */
    fun getServiceInfo(parentGuid: String) {

        if (isConnected()) {
            view?.showLoading()

            // The request runs off the main thread, and results come back on the main thread
            // because the view callbacks touch the UI.
            apiDataSource.getServiceInfo(getDefaultHeaderMap(), parentGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideLoading()

                    if (response.success) {
                        view?.showServiceDetails(response.serviceDetails)
                        // isNullOrEmpty treats null and a zero-size list the same, so both lead to
                        // showEmptyDocumentList. A list of two documents goes to showDocumentList.
                        if (response.serviceDetails.uploadedDocuments.isNullOrEmpty())
                            view?.showEmptyDocumentList()
                        else view?.showDocumentList(response.serviceDetails.uploadedDocuments)
                    } else {
                        view?.showPop(response.message)
                    }

                }, {
                    // A failed call hides the loader and shows the error's message.
                    view?.hideLoading()
                    view?.showPop(it.message)
                })
        } else {
            // When offline, no request is sent and only showNoNetwork is called.
            view?.showNoNetwork()
        }
    }

    /**
     * Creates a ticket with the given image parts plus the parent guid and coordinates, each sent
     * as a multipart/form-data text part.
     */
    fun generateToken(
        listOfImages: ArrayList<MultipartBody.Part>,
        parentGuid: String
    ) {
        if (isConnected()) {
            view?.showLoading()
            val requestParentGuid =
                parentGuid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // PREF_LATITUDE and PREF_LONGITUDE must already be stored. A null value makes !! throw
            // here, after showLoading and before any request is made.
            val requestLatitude = Sera.appContext.appPref.getString("PREF_LATITUDE")!!
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val requestLongitude = Sera.appContext.appPref.getString("PREF_LONGITUDE")!!
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The parts are passed in the order of generateTicket's parameters: headers, images,
            // parent guid, latitude, longitude.
            apiDataSource.generateTicket(
                getDefaultHeaderMap(),
                listOfImages,
                requestParentGuid,
                requestLatitude,
                requestLongitude
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideLoading()

                    if (response.success) {
                        // On success the server's message goes to onSuccessTicketGeneration. On
                        // failure the same field is shown as a popup.
                        view?.onSuccessTicketGeneration(response.message)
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
     * Does the same as the overload above but calls generateTicket without an image list.
     */
    fun generateToken(
        parentGuid: String
    ) {
        if (isConnected()) {
            view?.showLoading()
            val requestParentGuid =
                parentGuid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val requestLatitude = Sera.appContext.appPref.getString("PREF_LATITUDE")!!
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val requestLongitude = Sera.appContext.appPref.getString("PREF_LONGITUDE")!!
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            apiDataSource.generateTicket(
                getDefaultHeaderMap(),
                requestParentGuid,
                requestLatitude,
                requestLongitude
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideLoading()

                    if (response.success) {
                        view?.onSuccessTicketGeneration(response.message)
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
     * Sends the ticket guid as a multipart text part, with the given image parts.
     */
    fun updateToken(
        listOfImages: ArrayList<MultipartBody.Part>,
        ticketGuid: String
    ) {
        if (isConnected()) {
            view?.showLoading()
            val requestTicketGuid =
                ticketGuid.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Headers, image parts and the ticket guid part go to updateTicket in that order.
            apiDataSource.updateTicket(
                getDefaultHeaderMap(),
                listOfImages,
                requestTicketGuid
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideLoading()

                    if (response.success) {
                        // Success passes the server message to onSuccessUpdate instead of
                        // onSuccessTicketGeneration.
                        view?.onSuccessUpdate(response.message)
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
     * Updates the ticket identified by ticketGuid without sending any image parts.
     */
    fun updateToken(
        ticketGuid: String
    ) {
        if (isConnected()) {
            view?.showLoading()
            val requestTicketGuid =
                ticketGuid.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            apiDataSource.updateTicket(
                getDefaultHeaderMap(),
                requestTicketGuid
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideLoading()

                    if (response.success) {
                        view?.onSuccessUpdate(response.message)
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
     * Fetches a ticket by its guid. On success it shows the returned tokenServiceData, and
     * otherwise it shows the server message.
     */
    fun getTicketInfoByGUID(tokenGuid: String) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getTicketInfoByGUID(
                getDefaultHeaderMap(),
                tokenGuid
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideLoading()

                    if (response.success) {
                        view?.showTokenServiceDetails(response.tokenServiceData)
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
