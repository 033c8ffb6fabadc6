/*
 * Screen contract for folders: an empty state, or a list flagged when it follows a deletion.
 */
package app.lanmerix.android.ui.mydocuments.folderlist

import app.lanmerix.android.business.data.FolderData
import app.lanmerix.android.ui.base.BaseView

interface MyFolderListView : BaseView {
    fun showEmptyList()
    fun showFolderList(folderList: ArrayList<FolderData>, isDeleted: Boolean)
}
