/*
 * Callback the presenter uses to report a finished upload, on top of the loading and error calls
 * that BaseView provides.
 */
package app.lanmerix.android.ui.mydocuments.newfile

import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.ui.base.BaseView

interface NewFileView : BaseView {

    /*
        ===============================
        ===== API Response
        ===============================
    */

    fun onSuccessUpdate(fileListData: FileListResponse.FileListData)

}
