/*
 * Callbacks the department presenter uses to show either a non-empty company list or the empty
 * state.
 */
package app.lanmerix.android.ui.departments

import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseView

interface DepartmentListView : BaseView {
    fun showCompanyList(levelModels: ArrayList<CompanyLevelData>)
    fun showEmptyList()
}
