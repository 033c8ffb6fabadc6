// Stand-in for Google Play services' LocationRequest: carries an android.location.LocationRequest
// for LocationManager, plus whether the first fix must wait for an accurate one.
package com.google.android.gms.location

class LocationRequest private constructor(
    internal val platformRequest: android.location.LocationRequest,
    internal val waitForAccurateLocation: Boolean
) {
    class Builder(priority: Int, intervalMillis: Long) {
        private val builder = android.location.LocationRequest.Builder(intervalMillis).setQuality(priority)
        private var waitForAccurateLocation = true

        fun setWaitForAccurateLocation(wait: Boolean) = apply { waitForAccurateLocation = wait }
        fun setMinUpdateIntervalMillis(millis: Long) = apply { builder.setMinUpdateIntervalMillis(millis) }
        fun setMaxUpdateDelayMillis(millis: Long) = apply { builder.setMaxUpdateDelayMillis(millis) }
        fun build() = LocationRequest(builder.build(), waitForAccurateLocation)
    }
}
