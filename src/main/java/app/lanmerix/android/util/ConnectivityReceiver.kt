/*
 * Tells whether the active network is connected, read on demand from ConnectivityManager through
 * the application context.
 */
package app.lanmerix.android.util

import android.content.Context
import android.net.ConnectivityManager
import app.lanmerix.android.Sera

/**
 * Whether the device has a connected network.
 */
object ConnectivityReceiver {

    fun isConnected(): Boolean {
        val manager = Sera.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
