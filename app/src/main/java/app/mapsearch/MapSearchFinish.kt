/*
 * Map search action that carries a single MapSearchResult as its payload.
 */
package app.mapsearch

import fr.ixvator.features.mapsearch.MapSearchResult

data class Finish(
    val result: MapSearchResult,
) : MapSearchAction()
