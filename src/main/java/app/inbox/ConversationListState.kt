package app.inbox

import app.adview.titleprice.VehicleBadge
import util.checks.ImmutableList

data class ConversationListState(
    val items: ImmutableList<ConversationUiModel>,
   val isLoading: Boolean,
    val requestFailure: VehicleBadge?,
    val canLoadMore: Boolean,
    val isInEditMode: Boolean
)
