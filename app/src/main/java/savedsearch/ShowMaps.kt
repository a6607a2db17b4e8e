/*
 * Wraps a map search request as one kind of search action.
 */
package savedsearch

import fr.ixvator.features.mapsearch.MapSearchRequest

data class ShowMaps(val request: MapSearchRequest) : SearchAction()
