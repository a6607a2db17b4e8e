/*
 * Holds three ad lists for the map, each empty by default.
 */
package app.mapsearch

import fr.ixvator.core.ad.Ad

data class AdMarkers(
    val ads: List<Ad> = emptyList(),
    val featuredAds: List<Ad> = emptyList(),
    val mapAds: List<Ad> = emptyList(),
)
