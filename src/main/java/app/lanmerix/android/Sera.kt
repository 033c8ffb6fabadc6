/*
 * Application subclass whose onCreate publishes itself, a Dagger-built AppComponent and a new
 * AppPref through companion statics. These are lateinit, so reading any of them before onCreate
 * runs throws UninitializedPropertyAccessException.
 */
package app.lanmerix.android

import android.app.Application
import app.lanmerix.android.business.database.AppDataBase
import app.lanmerix.android.business.di.AppComponent
import app.lanmerix.android.business.di.DaggerAppComponent
import app.lanmerix.android.business.preference.AppPref

class Sera : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        appComponent = initDagger(this)
        Companion.appPref = AppPref(this)
    }

    private fun initDagger(application: Sera): AppComponent =
        DaggerAppComponent.builder().application(application).build()

    fun getAppPref(): AppPref = appPref

    /**
     * JvmName renames this getter, which would otherwise compile to getAppPref() and clash with
     * the function above.
     */
    @get:JvmName("appPrefProperty") val appPref: AppPref get() = Companion.appPref

    companion object {
        private var db: AppDataBase? = null

        private lateinit var appPref: AppPref

        lateinit var appContext: Sera

        fun getInstance(): Sera {
            return appContext
        }

        lateinit var appComponent: AppComponent
            private set
    }
}
