/*
 * Activity result callback for the saved searches fragment that `kind` binds to one launcher: kind
 * 0 reads a map search result and any other kind reads a search screen result. An Unsupported map
 * result posts a TabsFrame navigation event through the bookmarks placeholder's view model, while
 * every other map outcome is ignored. Search results either edit an existing saved search directly
 * on the fragment's view model or start a coroutine that creates a new one. Both search paths take
 * the push and email flags from the returned request model itself.
 */
package savedsearch

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import bookmarks.TabsFrame
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.search.SearchActivityResult

internal class SavedSearchesActivityResultCallback(
    private val fragment: SavedSearchesFragment,
    private val kind: Int,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            // The `as` cast means the result given to a kind-0 callback has to be a
            // MapSearchResult; the `when` lists every subtype, so only Unsupported leads to any
            // action.
            0 -> when (val map = result as MapSearchResult) {
                is MapSearchResult.Unsupported -> {
                    // The chain needs both a non-null bookmarksListener and a non-null
                    // placeholderNavigator; if either is null nothing is posted. The TabsFrame
                    // carries the ad id from the map result and marks the listing source as
                    // SAVED_SEARCH.
                    fragment.bookmarksListener?.let { listener ->
                        (listener as BookmarksFragment).placeholderNavigator?.let { navigator ->
                            (navigator as BookmarksPlaceholderFragment).viewModel.navigationEvent
                                .l(
                                    TabsFrame(
                                        map.adId,
                                        SearchRequest.ListingSource.SAVED_SEARCH,
                                        null,
                                    ),
                                )
                        }
                    }
                }
                is MapSearchResult.Modified,
                is MapSearchResult.Back,
                MapSearchResult.Canceled,
                MapSearchResult.Unknown,
                -> {
                }
            }
            else -> when (val saved = result as SearchActivityResult) {
                is SearchActivityResult.Edit -> {
                    // Edit is the only branch that passes the savedSearchId, so the view model can
                    // update the existing entry rather than add one.
                    val viewModel = fragment.viewModel
                    val keywords = saved.searchRequestModel.keywords
                    // Null keywords become an empty string, so editSavedSearch always receives a
                    // non-null name.
                    viewModel.editSavedSearch(
                        saved.savedSearchId,
                        saved.searchRequestModel,
                        keywords ?: "",
                        saved.searchRequestModel.isPushNotificationEnabled,
                        saved.searchRequestModel.isEmailNotificationEnabled,
                    )
                }
                is SearchActivityResult.New -> {
                    val viewModel = fragment.viewModel
                    val keywords = saved.searchRequestModel.keywords
                    // Unlike Edit, creation is not called directly: a NewSearchSuspend is built
                    // with the same fallback from null keywords to "" and passed with the view
                    // model's viewModelScope to Nf0.E_2.C.
                    Nf0.E_2.C(
                        viewModel.viewModelScope,
                        NewSearchSuspend(
                            keywords ?: "",
                            saved.searchRequestModel,
                            saved.searchRequestModel.isPushNotificationEnabled,
                            saved.searchRequestModel.isEmailNotificationEnabled,
                            viewModel,
                            null,
                        ),
                    )
                }
                // An Unknown search result is deliberately a no-op.
                SearchActivityResult.Unknown -> {
                }
            }
        }
    }
}
