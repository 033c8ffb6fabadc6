/*
 * Callbacks that the service list presenter uses to show a non-empty list of levels or an empty
 * state.
 */
package app.lanmerix.android.ui.services.list

import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseView

interface ServicesListView : BaseView {

    fun showCompanyList(levelModels: ArrayList<CompanyLevelData>)

    fun showEmptyList()


}
