/*
 * Binds the application object as the Context and builds an AppPref from it under the
 * LocalPreference qualifier. Both bindings are singletons, so injections of either within one
 * component share one instance.
 */
package app.lanmerix.android.business.di.modules

import android.content.Context
import app.lanmerix.android.Sera
import app.lanmerix.android.business.di.LocalPreference
import app.lanmerix.android.business.preference.AppPref
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    // The JVM names are the ones the checked-in DaggerAppComponent calls (module "app", release).
    @Provides
    @Singleton
    @JvmName("provideContext\$app_release")
    internal fun provideContext(application: Sera): Context = application

    @Provides
    @Singleton
    @LocalPreference
    @JvmName("provideLocalPreferenceDataSource\$app_release")
    internal fun provideLocalPreferenceDataSource(context: Context): AppPref = AppPref(context)
}
