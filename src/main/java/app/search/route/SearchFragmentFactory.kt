/*
 * Builds the fragment for one search sub-screen, choosing the branch by a fixed index and casting
 * the routing event to the type that branch expects. The keyword suggestions, bundle and
 * saved-search screens are created directly with argument bundles. The criteria and seller screens
 * both come from the filters navigator and differ only in the seller flag.
 */
package app.search.route

import android.os.Bundle
import androidx.fragment.app.Fragment
import bundles.toBundle
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.searchsuggestions.SuggestionsFragment

/**
 * Fragment factory for search sub-routes.
 */
public class SearchFragmentFactory(
    private val activity: SearchActivity,
    private val args: SearchRouting,
    private val caseIndex: Int
) : () -> Fragment {
    /**
     * The index must match the event type, because a mismatch fails the cast with a
     * ClassCastException.
     */
    override fun invoke(): Fragment = when (caseIndex) {
        0 -> {
            val event = args as SearchRouting.ShowKeywords
            // throws if the navigator was not injected
            activity.suggestionsNavigator
            SuggestionsFragment().apply {
                arguments = Bundle().apply {
                    // Only the request id is passed, not the model itself.
                    putLong("search_request_model_id_extra_key", event.searchRequestModel.id)
                    putParcelable("search_request_caller_extra_key", event.caller)
                }
            }
        }
        1 -> {
            val event = args as SearchRouting.ShowCriteria
            activity.searchFiltersNavigator.newSearchFilters(
                searchRequestId = event.searchRequestModel.id,
                caller = event.caller,
                isDashDomaine = false
            )
        }
        // This is the same call as the criteria branch, with the seller flag set to true.
        2 -> {
            val event = args as SearchRouting.ShowSellerCriteria
            activity.searchFiltersNavigator.newSearchFilters(
                searchRequestId = event.searchRequestModel.id,
                caller = event.caller,
                isDashDomaine = true
            )
        }
        3 -> {
            // throws if the navigator was not injected
            activity.bundleSearchFiltersNavigator
            val event = args as SearchRouting.ShowBundleCriteria
            BundleSearchFiltersFragment().apply {
                // The arguments are built from key-value pairs, and the caller is stored alongside
                // the request id.
                arguments = arrayOf(
                    "search_request_model_id" to event.searchRequestModel.id,
                    "caller" to event.caller
                ).toBundle()
            }
        }
        else -> {
            // throws if the navigator was not injected
            activity.savedSearchFiltersNavigator
            // Index 4, or any value not handled above, lands here, so the event must be a
            // saved-search event.
            val event = args as SearchRouting.ShowSavedSearchCriteria
            SavedSearchFiltersFragment().apply {
                arguments = arrayOf(
                    "search_request_model_id" to event.searchRequestModel.copy().id,
                    "saved_search_id" to event.savedSearchId,
                    "caller" to event.caller
                ).toBundle()
            }
        }
    }
}
