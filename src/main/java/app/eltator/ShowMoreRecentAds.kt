package app.eltator

import app.nearby.LocationData

/**
 * Carries the location used when more recent ads are requested.
 */
data class ShowMoreRecentAds(val data: LocationData): RecoItem
