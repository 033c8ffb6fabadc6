/*
 * Reads and writes simple values in the private SharedPreferences file "app_pref". getString gives
 * null for a missing key. The save methods use apply(), which updates memory at once and writes to
 * disk in the background.
 */
package app.lanmerix.android.business.preference

import android.content.Context

/**
 * The app's settings, kept in SharedPreferences.
 */
class AppPref(context: Context) {

    private val preferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun saveString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
