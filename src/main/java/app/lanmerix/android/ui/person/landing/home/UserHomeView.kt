/*
 * Callbacks the home presenter uses to open a service or department list for a scanned level and
 * to show refreshed dashboard data.
 */
package app.lanmerix.android.ui.person.landing.home

import app.lanmerix.android.business.data.response.DashBoardResponse
import app.lanmerix.android.ui.base.BaseView

interface UserHomeView: BaseView {
    fun showDepartmentList(levelTitle: String, parentGuid: String, parentLevelType: Int)
    fun showServiceList(levelTitle: String, parentGuid: String, parentLevelType: Int, levelImageURL: String)
    fun updateDashboardData(dashboardData: DashBoardResponse.DashboardData)
}
