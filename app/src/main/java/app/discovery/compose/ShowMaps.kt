/*
 * Intent carrying a map search request for showing results on maps.
 */
package app.discovery.compose

import fr.ixvator.features.mapsearch.MapSearchRequest

public data class ShowMaps(val request: MapSearchRequest) : DiscoveryIntent()
