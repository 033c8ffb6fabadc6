// Stand-in for Google Play services' LocationCallback: receives the fixes of a location request.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}
