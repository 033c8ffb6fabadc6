// Stand-in for Google Play services' LocationResult: the fixes of one delivery, newest last.
package com.google.android.gms.location

import android.location.Location

class LocationResult(private val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()

    override fun toString() = "LocationResult$locations"
}
