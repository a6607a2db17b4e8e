/*
 * Turns coordinates into a LocationAddress. It does so by running a single-result reverse geocode
 * inside an Observable, then reducing the first address to a display line plus a short label.
 */
package com.oblera.domain.messaging.ui.actions

import android.location.Geocoder

import com.oblera.domain.messaging.model.LocationAddress

import io.reactivex.Observable

class GenerateLocationAddress {

    fun execute(geoCoder: Geocoder, latitude: Double, longitude: Double): Observable<LocationAddress> {
        // fromCallable defers the blocking geocoder lookup until subscription, and asks for at
        // most one result.
        return Observable.fromCallable { geoCoder.getFromLocation(latitude, longitude, 1) }
                .map {
                    // An empty result list surfaces as an IndexOutOfBoundsException error in the
                    // stream rather than an empty emission.
                    val address = it.firstOrNull() ?: throw IndexOutOfBoundsException()
                    val displayName = address.getAddressLine(0)
                    val road = address.thoroughfare ?: ""
                    val streetNumber = address.subThoroughfare?.let { ", $it" } ?: ""
                    val featureName = address.featureName ?: ""
                    val countryName = address.countryName ?: ""
                    val roadWithStreetNumber = road + streetNumber
                    // The label falls back from road and number, to feature name, to country name;
                    // e.g. thoroughfare "Main St" with subThoroughfare "12" gives "Main St, 12".
                    LocationAddress(displayName, if (roadWithStreetNumber.isEmpty()) {
                        if (featureName.isNotEmpty()) featureName else countryName
                    } else {
                        roadWithStreetNumber
                    })
                }
    }

}
