/*
 * Renders the messaging inbox screen from the view model's conversation list state. Inbox collects
 * the view model's flows, reports request failures as snackbars, switches between a welcome
 * message and ConversationList, and slides in an edit action bar while in edit mode.
 * ConversationList draws the rows in a swipe-to-refresh lazy column, with an optional load-more
 * button at the end. User actions go back to the view model through callbacks, and Inbox reports
 * back through failureHandled and performanceTraced.
 */
package fr.ixvator.features.messaginginbox.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.features.messaginginbox.InboxViewModel
import fr.ixvator.features.messaginginbox.R
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.models.InboxRequestFailure
import fr.ixvator.libraries.compose.components.buttons.SecondaryButton

@Composable
fun Inbox(
    navigationHandler: (ConversationUiModel) -> Unit,
    viewModel: InboxViewModel,
    onInboxLoaded: () -> Unit = {}
) {

    val shouldTracePerformance by viewModel.shouldTracePerformance.collectAsState()
    val conversationsState by viewModel.conversationListState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on the whole state object, so any state change restarts the effect and cancels a
    // snackbar that is still showing. If that happens, failureHandled is not reached for that run.
    LaunchedEffect(conversationsState) {
        conversationsState.requestFailure?.let { failure ->
            val message =  if (failure is InboxRequestFailure.PartialDelete) {
                    context.resources.getQuantityString(
                        failure.messageRes,
                        failure.count,
                        failure.count
                    )
                } else {
                    context.resources.getString(failure.messageRes)
                }

            // showSnackbar suspends until the snackbar is dismissed or its short duration runs
            // out. Only then does the next line run.
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
            // Called only after the snackbar is gone, so the view model keeps the failure in state
            // while it is being displayed.
            viewModel.failureHandled()
        }
    }

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        bottomBar = {
            AnimatedVisibility(
                visible = conversationsState.isInEditMode,
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                // selectedCount is recounted from the items on every recomposition of the bar, so
                // it always matches the current selection flags.
                EditActionBar(
                    selectedCount = conversationsState.items.count { it.isSelected },
                    onDeleteClicked = { viewModel.onDeleteSelectedConversations() },
                    onCancelClicked = { viewModel.onCancelSelection() },
                    onSelectAllToggled = { isChecked -> viewModel.onSelectAllToggle(isChecked) }
                )
            }
        },
        snackbarHost = { SnackbarHost(hostState = it) },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Sits above the crossfade, so the 4dp bar shows over either the welcome message
                // or the list while isLoading is true.
                if (conversationsState.isLoading) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(4.dp))
                }

                // The crossfade target is only whether the list is empty. Adding or removing items
                // in a non-empty list does not animate here; only the switch to or from empty
                // does.
                Crossfade(targetState = conversationsState.items.isEmpty()) { isEmpty ->
                    if(isEmpty) {
                        WelcomeMessage(
                            onSearchClicked = { viewModel.refresh() },
                            isSearching = conversationsState.isLoading
                        )
                    } else {
                        ConversationList(
                            conversations = conversationsState.items,
                            onConversationClicked = { viewModel.onConversationClick(it, navigationHandler) },
                            onLoadMoreClicked = { viewModel.loadMore() },
                            onRefresh = { viewModel.refresh() },
                            canLoadMore = conversationsState.canLoadMore,
                            isLoading = conversationsState.isLoading,
                            onConversationLongClicked = { viewModel.startEdit(it) },
                        )
                    }
                    // This runs during composition inside the crossfade content, not in an effect.
                    // It fires on every composition of this content while the flag is true, until
                    // the view model's flag turns false.
                    if (shouldTracePerformance) {
                        onInboxLoaded()
                        viewModel.performanceTraced()
                    }
                }
            }
        }
    )
}



@Composable
fun ConversationList(
    conversations: List<ConversationUiModel>,
    onConversationClicked: (item: ConversationUiModel) -> Unit,
    onLoadMoreClicked: () -> Unit,
    onRefresh: () -> Unit,
    canLoadMore: Boolean = false,
    isLoading: Boolean = false,
    onConversationLongClicked: (item: ConversationUiModel) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val spacing = 16.dp
    // The refresh indicator follows isLoading, so it also spins during loads not started by a
    // pull, such as load-more or the initial load.
    val state = rememberSwipeRefreshState(isRefreshing = isLoading)
    SwipeRefresh(
        state = state,
        onRefresh = { onRefresh() },
        indicator = { swipeState, trigger ->
            SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = trigger)
        }
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .testTag("ConversationItems"),
            contentPadding = PaddingValues(horizontal = spacing, vertical = spacing + 8.dp),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // Rows are keyed by id, so each row keeps its state when the list changes. Ids must be
            // unique within the list, or the lazy column fails.
            items(items = conversations, key = { it.id }) {
                ConversationRow(
                    item = it,
                    onConversationClicked = onConversationClicked,
                    onLongClicked = onConversationLongClicked,
                )
            }
            // This trailing item is always emitted, even when canLoadMore is false, so spacedBy
            // still adds a 16dp gap after the last row.
            item {
                if (canLoadMore) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onLoadMoreClicked,
                    ) {
                        Text(text = stringResource(id = R.string.messaging_inbox_load_more))
                    }
                }
            }
        }
    }
}
