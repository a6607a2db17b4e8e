/*
 * Builds a SavedSearchFiltersFragment and passes its three inputs through the fragment's arguments
 * Bundle, under the keys held in the companion object.
 */
package fr.ixvator.features.bookmarks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.search.SearchCaller

import javax.inject.Inject

class SavedSearchFiltersNavigatorImpl @Inject constructor() : SavedSearchFiltersNavigator {
    companion object {
        /**
         * Whatever reads these arguments has to use these same keys.
         */
        const val SEARCH_REQUEST_MODEL_EXTRA_KEY = "search_request_model"
        const val SAVED_SEARCH_ID_EXTRA_KEY = "saved_search_id"
        const val CALLER_EXTRA_KEY = "caller"
    }

    override fun newInstance(
        searchRequestModel: SearchRequestModel,
        savedSearchId: String?,
        caller: SearchCaller
    ): Fragment {
        return SavedSearchFiltersFragment().apply {
            // bundleOf chooses the put method from each value's runtime type; a null savedSearchId
            // is stored as a null entry, and an unsupported type throws IllegalArgumentException.
            arguments = bundleOf(
                SEARCH_REQUEST_MODEL_EXTRA_KEY to searchRequestModel,
                SAVED_SEARCH_ID_EXTRA_KEY to savedSearchId,
                CALLER_EXTRA_KEY to caller
            )
        }
    }
}
