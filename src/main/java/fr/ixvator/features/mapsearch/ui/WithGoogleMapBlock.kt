package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.GoogleMap

/**
 * Waits for the [GoogleMap] instance and runs [block] with it.
 */
internal suspend fun BetterMapSearchActivity.withGoogleMapBlock(
    block: suspend (map: GoogleMap) -> Unit,
) {
    // Suspends until the map is ready; block never runs with a map that is not yet available.
    val map = awaitGoogleMap()
    block(map)
}
