/*
 * Contract the presenter drives: an empty state, a company type list or a company list, with
 * loading, pop-up and no-network calls inherited from BaseView.
 */
package app.lanmerix.android.ui.person.landing.categories

import app.lanmerix.android.business.data.CompanyData
import app.lanmerix.android.business.data.CompanyTypeData
import app.lanmerix.android.ui.base.BaseView

import java.util.ArrayList

interface UserCategoriesView : BaseView {
    fun showEmptyList()
    fun showCompanyTypeList(companyTypeList: ArrayList<CompanyTypeData>)
    fun showCompanyList(companyList: ArrayList<CompanyData>)
}
