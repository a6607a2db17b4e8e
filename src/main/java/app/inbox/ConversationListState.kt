/*
 * Snapshot of the conversation list, with its items, loading, failure, paging and edit-mode flags.
 */
package app.inbox

import app.adview.titleprice.VehicleBadge
import kotlinx.collections.immutable.ImmutableList

data class ConversationListState(
    val items: ImmutableList<ConversationUiModel>,
   val isLoading: Boolean,
    val requestFailure: VehicleBadge?,
    val canLoadMore: Boolean,
    val isInEditMode: Boolean
)
