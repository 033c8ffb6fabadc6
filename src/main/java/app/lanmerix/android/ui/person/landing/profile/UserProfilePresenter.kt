/*
 * Profile tab presenter holding an injected data source, with no methods beyond BasePresenter.
 */
package app.lanmerix.android.ui.person.landing.profile

import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import javax.inject.Inject

class UserProfilePresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<UserProfileView>()
