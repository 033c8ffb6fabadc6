/*
 * Keeps the signed-in account in AppPref as Gson text under a single key. Each read parses it
 * afresh and each write serializes it, so no copy is held in memory.
 */
package app.lanmerix.android.util

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.UserData
import com.google.gson.Gson

/**
 * The account in use, kept as JSON in AppPref so that it survives a restart.
 */
class LoggedUser private constructor() {

    var account: UserData?
        get() = Gson().fromJson(Sera.getInstance().getAppPref().getString(KEY_ACCOUNT), UserData::class.java)
        set(value) = Sera.getInstance().getAppPref().saveString(KEY_ACCOUNT, if (value == null) "" else Gson().toJson(value))

    val isUserLoggedIn: Boolean
        get() = account != null

    fun logout() {
        account = null
    }

    companion object {
        private const val KEY_ACCOUNT = "PREF_LOGGED_USER"
        private val loggedUser = LoggedUser()

        fun getInstance(): LoggedUser = loggedUser

        /**
         * Renamed on the JVM so that its getter does not clash with getInstance().
         */
        @get:JvmName("instanceProperty") val instance: LoggedUser get() = loggedUser
    }
}
