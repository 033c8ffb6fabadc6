// Stand-in for Google Play services' FusedLocationProviderClient, fed from Android's
// LocationManager (the fused, GPS and network providers that are on), as Play services can't run here.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class FusedLocationProviderClient(context: Context) {
    private val lm = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, List<LocationListener>>()

    private fun providers() = lm.getProviders(true).filter {
        it == LocationManager.FUSED_PROVIDER || it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER
    }

    /** Delivers the newest last known fix at once (unless the request waits for an accurate one), then each new fix. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val handler = Handler(looper)
        val executor = Executor { handler.post(it) }
        // A fix already on its way is dropped once the callback is removed.
        val deliver = { it: Location -> if (callback in listeners) callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = providers().map { provider ->
            LocationListener { deliver(it) }.also { lm.requestLocationUpdates(provider, request.platformRequest, executor, it) }
        }
        if (!request.waitForAccurateLocation) {
            val last = providers().mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.elapsedRealtimeNanos }
            if (last != null) handler.post { deliver(last) }
        }
    }

    /** Stops the updates that [callback] was given. */
    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.forEach { lm.removeUpdates(it) }
    }
}
