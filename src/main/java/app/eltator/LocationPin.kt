package app.eltator

import app.nearby.LocationData

/**
 * Feed entry showing the location the recommendations are based on.
 */
data class LocationPin(val data: LocationData): RecoItem
