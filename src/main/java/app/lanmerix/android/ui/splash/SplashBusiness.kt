/*
 * Serves as the splash presenter's business object, built from an injected AppRepository.
 */
package app.lanmerix.android.ui.splash

import app.lanmerix.android.business.base.AppRepository
import app.lanmerix.android.business.base.WKBaseBusiness
import javax.inject.Inject

class SplashBusiness @Inject
constructor(appRepository: AppRepository) : WKBaseBusiness(appRepository)
