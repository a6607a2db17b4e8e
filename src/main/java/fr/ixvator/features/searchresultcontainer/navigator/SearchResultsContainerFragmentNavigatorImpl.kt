/*
 * Creates the search results container fragment, choosing the Compose-based or the older
 * implementation from a remote feature flag and giving either one the same arguments.
 */
package fr.ixvator.features.searchresultcontainer.navigator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SortType
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragmentNavigator
import fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld
import javax.inject.Inject

public class SearchResultsContainerFragmentNavigatorImpl @Inject constructor() :
    SearchResultsContainerFragmentNavigator {
    override fun newInstance(
        searchRequestId: Long,
        showCreateSavedSearch: Boolean,
        forceSortType: SortType?,
        listingSource: SearchRequest.ListingSource?
    ): Fragment {
        // The flag is read on each newInstance call, so a change only affects fragments created
        // afterwards.
        return if (SearchRemoteFeatureFlags.SearchResultsContainerComposeMigration.isEnabled) {
            SearchResultsContainerFragment()
        } else {
            SearchResultsContainerFragmentOld()
        }.apply {
            // These keys must match the ones the fragments read back; a null forceSortType or
            // listingSource is stored as a null entry.
            arguments = bundleOf(
                "search_request_id" to searchRequestId,
                "show_create_saved_search" to showCreateSavedSearch,
                "force_sort_type" to forceSortType,
                "listing_source_key" to listingSource
            )
        }
    }
}
