/*
 * These are the callbacks the file-list presenter drives: a non-empty file list, the empty state,
 * and the list data returned by an update.
 */
package app.lanmerix.android.ui.mydocuments.filelist

import app.lanmerix.android.business.data.FileData
import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.ui.base.BaseView

interface MyFilesListView : BaseView {
    fun showFileList(documentFiles: List<FileData>)

    fun onSuccessUpdate(fileListData: FileListResponse.FileListData)
    fun showEmptyList()
}
