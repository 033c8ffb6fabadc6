// Stand-in for Google Play services' location Priority: the accuracy a LocationRequest asks for
// (same value as android.location.LocationRequest.QUALITY_HIGH_ACCURACY).
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}
