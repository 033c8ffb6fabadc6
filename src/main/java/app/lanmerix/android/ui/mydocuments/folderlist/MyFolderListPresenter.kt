/*
 * Sends folder fetch, create, update and delete requests through APIDataSource and reports each
 * outcome to a MyFolderListView. Every method follows the same path. It checks connectivity and
 * shows loading, then runs the call on the IO scheduler. Back on the main thread it hides loading
 * and shows either the returned folder list, the empty state or a message. Only the delete path
 * passes true as the isDeleted flag.
 */
package app.lanmerix.android.ui.mydocuments.folderlist

import app.lanmerix.android.business.data.FolderData
import app.lanmerix.android.business.data.request.DeleteFolderRequest
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyFolderListPresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<MyFolderListView>() {


    fun getFolderList(folderData: FolderData) {

        // Without a connection no request is made and loading is never shown, so nothing needs
        // hiding.
        if (isConnected()) {

            getView()?.showLoading()

            // The request carries only the default headers; work runs on the IO scheduler and
            // results return on the main thread, where view calls touch the UI.
            apiDataSource.getFolderList(getDefaultHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The ?. calls skip the view whenever getView() returns null, so a late
                    // response then updates nothing.
                    getView()?.hideLoading()
                    if (it.success) {
                        // Null and empty lists both lead to the empty state; a successful response
                        // with zero folders calls showEmptyList, never showFolderList with an
                        // empty list.
                        if (it.folderList == null || it.folderList!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showFolderList(it.folderList!!, false)
                    } else {
                        // success false means the server answered but declined, so its own message
                        // is shown.
                        getView()?.showPop(it.message)
                    }
                }, {
                    // A failed request clears the loading indicator and shows the error's message.
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })

        } else {
            getView()?.showNoNetwork()
        }
    }

    fun createFolder(folderData: FolderData) {
        if (isConnected()) {

            getView()?.showLoading()

            // A create is handled like a fetch: the response's folderList, not just the new
            // folder, decides what the view shows.
            apiDataSource.createFolder(getDefaultHeaderMap(), folderData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    if (it.success) {
                        if (it.folderList == null || it.folderList!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showFolderList(it.folderList!!, false)
                    } else {
                        getView()?.showPop(it.message)
                    }
                }, {
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })

        } else {
            getView()?.showNoNetwork()
        }

    }

    fun deleteFolderList(folderList: DeleteFolderRequest) {
        if (isConnected()) {

            getView()?.showLoading()

            // On success the returned list is shown with isDeleted true; an empty result still
            // goes to showEmptyList, which carries no such flag.
            apiDataSource.deleteFolder(getDefaultHeaderMap(), folderList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    if (it.success) {
                        if (it.folderList == null || it.folderList!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showFolderList(it.folderList!!, true)
                    } else {
                        getView()?.showPop(it.message)
                    }
                }, {
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })

        } else {
            getView()?.showNoNetwork()
        }
    }

    fun updateFolder(folderData: FolderData) {
        if (isConnected()) {
            getView()?.showLoading()
            // Sends the edited FolderData and, on success, redisplays the returned list with
            // isDeleted false.
            apiDataSource.updateFolder(getDefaultHeaderMap(), folderData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    if (it.success) {
                        if (it.folderList == null || it.folderList!!.isEmpty())
                            getView()?.showEmptyList()
                        else
                            getView()?.showFolderList(it.folderList!!,false)
                    } else {
                        getView()?.showPop(it.message)
                    }
                }, {
                    getView()?.hideLoading()
                    getView()?.showPop(it.message)
                })

        } else {
            getView()?.showNoNetwork()
        }
    }
}
