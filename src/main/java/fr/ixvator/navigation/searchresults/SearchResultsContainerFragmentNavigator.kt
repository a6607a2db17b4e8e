/*
 * Creates one of two search results container fragments by reflection, choosing the class name
 * from a remote config flag that is read on each call, and passes its arguments in a Bundle.
 * Callers receive only a Fragment, so the code that attaches it does not depend on which variant
 * was picked.
 */
package fr.ixvator.navigation.searchresults

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.search.SortType
import javax.inject.Inject

/**
 * This class builds the fragment [SearchResultsContainerFragment].
 */
class SearchResultsContainerFragmentNavigator @Inject constructor() {

    companion object {

        @VisibleForTesting
        const val SEARCH_RESULTS_CONTAINER_FRAGMENT_LEGACY_REGARDING_SEARCH_X_ADVIEW_REWRITE =
            "fr.ixvator.features.searchresultcontainer.LegacySearchResultsContainerFragment"

        @VisibleForTesting
        const val SEARCH_RESULTS_CONTAINER_FRAGMENT =
            "fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment"

        // Args keys
        const val SEARCH_RESULTS_CONTAINER_SEARCH_REQUEST_ID_KEY = "search_request_id"

        const val SEARCH_RESULTS_CONTAINER_SHOW_CREATE_SAVED_SEARCH_KEY =
            "show_create_saved_search"

        const val SEARCH_RESULTS_CONTAINER_FORCE_SORT_TYPE_KEY = "force_sort_type"

        // Tag
        const val TAG = "SearchResultsContainerFragment"
    }

    fun newInstance(
        searchRequestId: Long,
        showCreateSavedSearch: Boolean = false,
        forceSortType: SortType? = null
    ): Fragment {
        // Class.forName(...).newInstance() needs the chosen class on the classpath with a public
        // no-argument constructor, or it throws instead of returning. A false flag selects the
        // legacy class and a true flag selects the other.
        val fragment =
            Class.forName(
                if (!SearchRemoteConfigs.RewriteSearchXAdView.asBoolean) {
                    SEARCH_RESULTS_CONTAINER_FRAGMENT_LEGACY_REGARDING_SEARCH_X_ADVIEW_REWRITE
                } else {
                    SEARCH_RESULTS_CONTAINER_FRAGMENT
                }
            ).newInstance() as Fragment
        return fragment.apply {
            arguments = Bundle().apply {
                putLong(SEARCH_RESULTS_CONTAINER_SEARCH_REQUEST_ID_KEY, searchRequestId)
                putBoolean(SEARCH_RESULTS_CONTAINER_SHOW_CREATE_SAVED_SEARCH_KEY, showCreateSavedSearch)
                // A null forceSortType is stored as a null entry under the key.
                putParcelable(SEARCH_RESULTS_CONTAINER_FORCE_SORT_TYPE_KEY, forceSortType)
            }
        }
    }
}
