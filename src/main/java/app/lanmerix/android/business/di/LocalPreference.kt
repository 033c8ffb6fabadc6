package app.lanmerix.android.business.di

import javax.inject.Qualifier

/** Marks the app's local SharedPreferences store, [app.lanmerix.android.business.preference.AppPref]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalPreference
