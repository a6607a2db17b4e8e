/*
 * Builds two composable content lambdas that a caller hands to containers with
 * AnimatedContentScope and PagerScope receivers. The first maps each BririVexState given to it to
 * a loading, error or loaded view and passes the callbacks on unchanged. The second maps a page
 * index to the conversations page or to a full-size box holding caller-supplied content. The State
 * holders are read inside the lambda rather than unwrapped by the caller, so a change to any of
 * them recomposes only the page that reads it.
 */
package app.booking.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import errorview.ErrorContent
import fr.ixvator.features.bririvex.entities.BririVexState
import inbox.MessagingInboxViewModel
import inboxstate.ConversationsState
import inboxstate.SelectionState
import inboxui.ConversationsPage
import java.time.LocalDate
import java.time.LocalTime
import loader.LoadingContent

/**
 * Content of the animated booking availabilities: one branch per [BririVexState].
 */
internal fun bririVexContent(
    modifier: Modifier,
    onRetry: () -> Unit,
    currentState: BririVexState,
    isDarkTheme: Boolean,
    onSlotSelected: (LocalDate, LocalTime) -> Unit,
    onBookClicked: () -> Unit,
    onClose: () -> Unit,
): @Composable AnimatedContentScope.(BririVexState) -> Unit = { state ->
    when (state) {
        is BririVexState.Loading -> LoadingContent(modifier = modifier)

        is BririVexState.Error -> ErrorContent(onRetry = onRetry, modifier = modifier)

        is BririVexState.Loaded -> LoadedContent(
            isDarkTheme,
            state,
            onSlotSelected,
            onBookClicked,
            onClose,
            modifier,
        )
    }
}

/**
 * Pages of the messaging inbox pager: the conversations on the first page,
 * [secondPageContent] filling the second one.
 */
internal fun conversationsPagerContent(
    viewModel: MessagingInboxViewModel,
    isVisible: Boolean,
    onBack: () -> Unit,
    conversationsState: State<ConversationsState>,
    isRefreshing: State<Boolean>,
    selectionState: State<SelectionState>,
    secondPageContent: @Composable () -> Unit,
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        // Page 0 forwards every user action as a method reference on the view model. Back is the
        // one composite action: the view model's onBackPressed runs first, then the caller's
        // onBack, so the view model can update its state before the host reacts.
        0 -> ConversationsPage(
            conversationsState.value,
            isRefreshing.value,
            selectionState.value,
            isVisible,
            onFailureHandled = viewModel::failureHandled,
            onDeleteSelectedConversations = viewModel::onDeleteSelectedConversations,
            onCancelSelection = viewModel::onCancelSelection,
            onSelectAllToggle = viewModel::onSelectAllToggle,
            onRefresh = viewModel::refresh,
            onNewAdClick = viewModel::onNewAdClick,
            onConversationClick = viewModel::onConversationClick,
            onLoadMore = viewModel::loadMore,
            onStartEdit = viewModel::startEdit,
            onActivateMessaging = viewModel::onActivateMessaging,
            onBack = {
                viewModel.onBackPressed()
                onBack()
            },
        )

        // Page 1 stretches the second-page content to the whole page. Any index other than 0 or 1
        // matches no branch and renders nothing, so the pager's page count must stay at two.
        1 -> Box(modifier = Modifier.fillMaxSize()) {
            secondPageContent()
        }
    }
}
