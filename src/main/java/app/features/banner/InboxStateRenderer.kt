/*
 * A composable function object that renders the inbox body for a given TicketCategory state. All
 * callbacks and options are fixed when it is constructed, and each invocation picks one branch by
 * state. ConversationsOption receives the full conversation content with every list callback. The
 * three other states receive either a placeholder list or a centered message surface, and only
 * those message surfaces use navigator and onDismiss.
 */
package app.features.banner

import androidx.compose.runtime.Composable
import app.conversations.ui.ConversationsContentKt
import app.dispatch10.MessageComposablesKt
import app.inbox.GalneMexSiretViewModel
import app.inbox.ConversationListState
import app.inbox.ConversationsOption
import app.inbox.EmptyState
import app.inbox.FormViewModel
import app.inbox.TicketCategory
import app.placeholders.ListPlaceholders

class InboxStateRenderer(
    private val hasFilters: Boolean,
    private val listingState: ConversationListState,
    private val isCompact: Boolean,
    private val onRetry: () -> Unit,
    private val onCompose: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onEmptyAction: (ConversationListState.NoConversationsAction) -> Unit,
    private val onSelectFirst: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onItemClick: (Conversation) -> Unit,
    private val onScrollEnd: () -> Unit,
    private val onLongPress: (Conversation) -> Unit,
    private val onRefresh: () -> Unit,
    private val navigator: InboxActions,
    private val onDismiss: () -> Unit,
) : @Composable (TicketCategory) -> Unit {
    @Composable
    override fun invoke(state: TicketCategory) {
        // ConversationsOption is matched by type with "is", while the other three branches are
        // matched by equality against single values.
        when (state) {
            is ConversationsOption -> ConversationsContentKt.conversationsContent(
                hasFilters = hasFilters,
                listingState = listingState,
                isCompact = isCompact,
                onRetry = onRetry,
                onCompose = onCompose,
                onFilterClick = onFilterClick,
                onEmptyAction = onEmptyAction,
                onSelectFirst = onSelectFirst,
                onSearchClick = onSearchClick,
                onItemClick = onItemClick,
                onScrollEnd = onScrollEnd,
                onLongPress = onLongPress,
                onRefresh = onRefresh,
            )

            // This branch uses none of the constructor's callbacks.
            GalneMexSiretViewModel -> ListPlaceholders.showPlaceholderList(null)

            // Only this branch uses onDismiss, passing it to RetryContent together with navigator.
            FormViewModel -> MessageComposablesKt.messageSurface(
                centered = true,
                content = RetryContent(navigator, onDismiss),
            )

            // Centered like the retry branch, but EmptyStateContent receives only navigator.
            EmptyState -> MessageComposablesKt.messageSurface(
                centered = true,
                content = EmptyStateContent(navigator),
            )
        }
    }
}
