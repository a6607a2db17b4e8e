/*
 * Holds the screen state for the saved searches list, which is changed only by copying.
 */
package savedsearch

import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.collections.immutable.ImmutableList

data class SavedSearchesState(
    val savedSearches: ImmutableList<SavedSearch>,
    val isLoading: Boolean,
    val showReconnect: Boolean,
    val showSavedSearchAdded: Boolean,
    val removedSavedSearch: SavedSearchUiModel?,
    val isInitialized: Boolean = true,
    val messageId: Int?
)
