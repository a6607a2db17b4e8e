/*
 * Holds the UI state of the inbox conversation list; the defaults describe an empty, idle list
 * with no failure, no paging and edit mode off.
 */
package fr.ixvator.features.messaginginbox.models

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@StabilityInferred(parameters = 1)
data class ConversationListState(
    val items: ImmutableList<ConversationUiModel> = persistentListOf(),
    val isLoading: Boolean = false,
    val requestFailure: InboxRequestFailure? = null,
    val canLoadMore: Boolean = false,
    val isInEditMode: Boolean = false
)
