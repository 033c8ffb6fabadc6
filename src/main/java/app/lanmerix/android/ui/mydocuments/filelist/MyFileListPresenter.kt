/*
 * Loads a file list by guid through the injected data source, sending the default header map, and
 * reports to MyFilesListView: the files, an empty-list notice when the list is null or empty, the
 * server or error message on failure, or a no-network notice when offline.
 */
package app.lanmerix.android.ui.mydocuments.filelist

import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyFileListPresenter @Inject constructor(
    private var apiDataSource: APIDataSource
) : BasePresenter<MyFilesListView>() {

    fun uploadFiles(file: MultipartBody.Part, guid : String) {
        if (isConnected()) {
            view?.showLoading()
            guid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            getDefaultHeaderMap()
            // No upload request is sent; this always ends in a NullPointerException.
            null!!
        } else {
            view?.showNoNetwork()
        }
    }

    /**
     * The request runs on the io scheduler with callbacks on the main thread, and each callback
     * hides the loading indicator shown just before.
     */
    fun getFileList(guid: String) {
        if (isConnected()) {
            view?.showLoading()
            apiDataSource.getFileList(getDefaultHeaderMap(),guid )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.hideLoading()
                    if (it.success) {
                        // A success whose documentFiles is null or has zero entries takes the
                        // empty-list path, so showFileList only ever receives a non-empty list.
                        if (it.fileListData.documentFiles == null || it.fileListData.documentFiles.isEmpty())
                            view?.showEmptyList()
                        else
                            view?.showFileList(it.fileListData.documentFiles)
                    } else {
                        // A false success flag carries the server's message; the error callback
                        // below passes the throwable's message instead, which may be null.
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

    // Result handler for an upload response.
    private inner class UploadFilesResultHandler : Function1<FileListResponse, Unit> {
        override operator fun invoke(it: FileListResponse) {
            view?.hideLoading()
            if (it.success) {
                if (it.fileListData.documentFiles != null && it.fileListData.documentFiles.isNotEmpty()) {
                    view?.onSuccessUpdate(it.fileListData)
                }
            } else {
                view?.showPop(it.message)
            }
        }
    }

    // Error handler for an upload; errors are ignored.
    private object UploadFilesErrorHandler : Function1<Throwable, Unit> {
        override operator fun invoke(it: Throwable) {
        }
    }
}
