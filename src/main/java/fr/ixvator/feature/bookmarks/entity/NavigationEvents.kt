/*
 * Events that open saved-search creation from a search request, or edition of the saved search
 * with the given id.
 */
package fr.ixvator.feature.bookmarks.entity

import fr.ixvator.repositories.search.SearchRequestModel

sealed class NavigationEvents {

    class CreateSavedSearch(
        val searchRequestModel: SearchRequestModel
    ) : NavigationEvents()

    class EditSavedSearch(
        val searchRequestModel: SearchRequestModel,
        val savedSearchId: String
    ) : NavigationEvents()
}
