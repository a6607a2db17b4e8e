/*
 * Holds a search request id and an optional SavedSearch, which may be null.
 */
package app.mapsearch

import fr.ixvator.usecases.savedsearch.models.SavedSearch

data class ShowSavedSearchCreationEvent(
    val searchRequestId: Long,
    val savedSearch: SavedSearch?
)
