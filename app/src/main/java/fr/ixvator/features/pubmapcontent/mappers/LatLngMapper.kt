/*
 * Turns a Double pair into a LatLng: first is latitude, second is longitude.
 */
package fr.ixvator.features.pubmapcontent.mappers

import com.google.android.gms.maps.model.LatLng

fun Pair<Double, Double>.toLatLng(): LatLng {
    return LatLng(first, second)
}
