/*
 * Sends one file upload request and turns the server reply into view callbacks. The folder guid
 * and file name are wrapped as multipart text parts, and the request runs on the io scheduler.
 * Results come back on the main thread, where loading is hidden before any other callback.
 */
package app.lanmerix.android.ui.mydocuments.newfile

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class NewFilePresenter @Inject constructor(private var apiDataSource: APIDataSource) :
        BasePresenter<NewFileView>() {

    /*
        ===============================
        === API Request
        ===============================
    */

    fun uploadFiles(file: MultipartBody.Part, guid: String, fileName: String) {

        if (isConnected()) {
            view?.showLoading()

            // These locals shadow the String parameters, so the API call below receives the
            // request-body versions.
            val guid = guid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val fileName = fileName.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            apiDataSource.uploadDocument(getDefaultHeaderMap(), file, guid, fileName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view?.hideLoading()
                        if (response.success) {
                            // A successful reply with no documentFiles only hides loading, so the
                            // screen stays open with no message.
                            if (!response.fileListData.documentFiles.isNullOrEmpty()) {
                                view?.onSuccessUpdate(response.fileListData)
                            }
                        } else {
                            view?.showPop(response.message)
                        }

                    }) {
                        // On a transport or parsing error, the throwable's message is shown, which
                        // may be null.
                        view?.hideLoading()
                        view?.showPop(it.message)
                    }

        } else {
            // No request is made and no loading is shown when offline.
            view?.showNoNetwork()
        }
    }
}
