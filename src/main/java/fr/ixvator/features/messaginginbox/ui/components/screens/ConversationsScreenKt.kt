/*
 * Renders the conversation inbox as a stateless screen. Everything it shows comes from one
 * ConversationListState, and every user action goes back out through a callback. A keyed effect
 * turns a request failure into a short snackbar, then reports it handled so the caller can clear
 * it. Pull-to-refresh and a top progress bar both follow isLoading, and edit mode slides an action
 * bar in at the bottom. The content crossfades between a welcome message and the paged list,
 * depending on whether items is empty.
 */
package fr.ixvator.features.messaginginbox.ui.components.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.messaginginbox.models.ConversationListState
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.ui.components.EditActionBar
import fr.ixvator.features.messaginginbox.ui.components.conversation.ConversationList

/**
 * Callers own all the state and react to every event; the only state this function holds itself is
 * the snackbar host, which lasts across recompositions.
 */
@Composable
fun ConversationsScreen(
    windowSize: WindowSizeClass,
    shouldTracePerformance: Boolean,
    conversationsState: ConversationListState,
    isShowingListAndDetail: Boolean,
    onFailureHandled: () -> Unit,
    onDeleteSelectedConversations: () -> Unit,
    onCancelSelection: () -> Unit,
    onSelectAllToggle: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onNewAdClick: () -> Unit,
    onConversationClick: (ConversationUiModel) -> Unit,
    onLoadMore: () -> Unit,
    onStartEdit: (ConversationUiModel) -> Unit,
    onPerformanceTraced: () -> Unit
) {
    // remember keeps the same host across recompositions, so a snackbar that is already queued or
    // showing is not dropped when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Show failure message
    LaunchedEffect(conversationsState) {
        // The effect restarts whenever a state value that is not equal to the last one arrives. If
        // that happens while the snackbar is still showing, the coroutine is cancelled and
        // onFailureHandled is not reached in that run.
        conversationsState.requestFailure?.let { failure ->
            snackbarHostState.showSnackbar(
                message = context.resources.getString(failure.messageRes),
                duration = SnackbarDuration.Short
            )
            // Reached only after showSnackbar returns, that is, once the message has been
            // dismissed or has timed out.
            onFailureHandled()
        }
    }

    // The gesture state and the indicator below both read isLoading, so the spinner follows
    // the loading state rather than the pull.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = conversationsState.isLoading, onRefresh = onRefresh)

    Scaffold(
        bottomBar = {
            AnimatedVisibility(
                visible = conversationsState.isInEditMode,
                enter = slideInVertically(
                    initialOffsetY = { it } // Slide in from the bottom
                ),
                exit = slideOutVertically(
                    targetOffsetY = { it } // Slide out to the bottom
                )
            ) {
                // The count is recomputed from the items on each recomposition. With 10 items of
                // which 3 have isSelected set, the bar receives 3.
                EditActionBar(
                    selectedCount = conversationsState.items.count { it.isSelected },
                    onDeleteClick = onDeleteSelectedConversations,
                    onCancelClick = onCancelSelection,
                    onSelectAllClick = onSelectAllToggle,
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .fillMaxHeight()
                .pullRefresh(pullRefreshState)
        ) {
            // Drawn inside the same Box as the list, so it overlaps the content rather than
            // pushing it down. The list's 4.dp top padding matches the bar's 4.dp height.
            if (conversationsState.isLoading) {
                LinearProgressIndicatorIndeterminate(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                )
            }

            // The target is a Boolean, so the animation plays only when the list flips between
            // empty and non-empty, not on every change to the items.
            Crossfade(
                targetState = conversationsState.items.isEmpty(),
                label = "ConversationList"
            ) { empty ->
                if (empty) {
                    WelcomeMessage(
                        windowSize,
                        isShowingListAndDetail = isShowingListAndDetail,
                        onPublishClick = onNewAdClick
                    )
                } else {
                    // canLoadMore and onLoadMore are passed together, so the list decides when to
                    // ask for the next page.
                    ConversationList(
                        conversations = conversationsState.items,
                        isShowingListAndDetail = isShowingListAndDetail,
                        onConversationClick = onConversationClick,
                        onStartEdit = onStartEdit,
                        onLoadMore = onLoadMore,
                        canLoadMore = conversationsState.canLoadMore,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                    // Runs during composition of the non-empty branch, so it is called again on
                    // each recomposition of that branch while shouldTracePerformance stays true.
                    if (shouldTracePerformance) {
                        onPerformanceTraced()
                    }
                }
            }

            // Placed last in the Box so it draws above both the list and the welcome message,
            // centred at the top.
            PullRefreshIndicator(
                refreshing = conversationsState.isLoading,
                state = pullRefreshState,
                contentColor = SparkTheme.colors.main,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
