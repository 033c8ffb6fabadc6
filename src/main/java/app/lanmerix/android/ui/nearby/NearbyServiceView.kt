/*
 * Adds the two outcomes of loading a level's services to the base view's callbacks.
 */
package app.lanmerix.android.ui.nearby

import app.lanmerix.android.business.data.CompanyLevelData
import app.lanmerix.android.ui.base.BaseView

interface NearbyServiceView : BaseView{
    fun showEmptyList()
    fun showCompanyList(levelModels: ArrayList<CompanyLevelData>)
}
