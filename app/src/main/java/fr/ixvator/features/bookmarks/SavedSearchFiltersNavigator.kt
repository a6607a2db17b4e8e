/*
 * Contract for building the saved-search filters screen from a search request, optional
 * saved-search id and caller.
 */
package fr.ixvator.features.bookmarks

import androidx.fragment.app.Fragment

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

interface SavedSearchFiltersNavigator {
    fun newInstance(
        searchRequestModel: SearchRequestModel,
        savedSearchId: String?,
        caller: SearchCaller
    ): Fragment
}
