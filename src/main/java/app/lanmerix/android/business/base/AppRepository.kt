/*
 * Singleton repository that Dagger builds by injecting a Context, the APIDataSource and the
 * AppPref bound under the LocalPreference qualifier, keeping each as a private property.
 */
package app.lanmerix.android.business.base

import android.content.Context
import app.lanmerix.android.business.di.LocalPreference
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.business.preference.AppPref
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val context: Context,
    /* LanmeRix webServices */
    private val remote: APIDataSource,
    /* SharePreferences */
    @LocalPreference private val preference: AppPref
) {
}
