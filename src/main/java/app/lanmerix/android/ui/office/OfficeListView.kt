/*
 * Screen contract for the office list: a filled company list or an empty state, plus BaseView
 * behaviour.
 */
package app.lanmerix.android.ui.office

import app.lanmerix.android.business.data.CompanyData
import app.lanmerix.android.ui.base.BaseView
import java.util.ArrayList

interface OfficeListView : BaseView{
    fun showCompanyList(companyList: ArrayList<CompanyData>)
    fun showEmptyList()
}
