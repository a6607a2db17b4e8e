/*
 * Holds the search request id and optional saved search shown after a successful creation.
 */
package app.savedsearch.creation

import fr.ixvator.usecases.savedsearch.models.SavedSearch

internal data class ShowSavedSearchCreation(
    val searchRequestId: Long,
    val savedSearch: SavedSearch?,
)
