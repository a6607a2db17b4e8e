/*
 * Shows the followers list and the bottom sheet that confirms removing a follower. Page state is
 * read from the view model's saved state and drives a crossfade between loading, error, success
 * and empty views. A background effect handles view-model events. The screen's own state holds
 * only the seller chosen for removal, which opens the sheet and is cleared once the sheet finishes
 * hiding.
 */
package mivavan.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.snackbar.SnackbarHostState
import fr.ixvator.features.mivavan.followers.FollowerListViewModel
import fr.ixvator.features.mivavan.followers.FollowerPageState
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowersScreen(
    onZalvaVikClicked: (String) -> Unit,
    onTorteNiaClicked: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    onFollowStateChange: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FollowerListViewModel = hiltViewModel(),
) {
    // Reads state straight from savedStateHandle under this key, so the screen shows Loading until
    // something writes that key.
    val pageState: FollowerPageState by viewModel.savedStateHandle.getStateFlow<FollowerPageState>(
        "follower_list:page_state",
        FollowerPageState.Loading,
    ).collectAsState()

    val coroutineScope = rememberCoroutineScope()
    val resources = getLocalResources()

    // Handles the ViewModel's events, such as navigation actions and snackbars
    LaunchedEffect(Unit) {
        handleEvents(
            viewModel,
            onZalvaVikClicked,
            onTorteNiaClicked,
            snackbarHostState,
            onFollowStateChange,
            resources,
        )
    }

    val modalBottomSheetState = rememberModalBottomSheetState()
    // The seller waiting for confirmation. A non-null value is what shows the sheet; null hides
    // it.
    var openUnfollowBottomSheet: FollowedSellerUiModel? by remember { mutableStateOf(null) }

    FollowersList(
        pageState,
        onItemClick = viewModel::onFollowerClicked,
        onRemoveFollower = {
            openUnfollowBottomSheet = it
            coroutineScope.launch { modalBottomSheetState.show() }
        },
        onFollowChange = {
            handleFollowStateChange(
                it,
                coroutineScope,
                resources,
                snackbarHostState,
                onFollowStateChange,
            )
        },
        onLoadMore = viewModel::onNext,
        modifier = modifier.fillMaxSize(),
    )

    // Every way out clears openUnfollowBottomSheet in invokeOnCompletion, after hide() ends or is
    // cancelled, so the sheet leaves composition only after it has hidden.
    if (openUnfollowBottomSheet != null) {
        RemoveFollowerBottomSheet(
            onDismissRequest = {
                coroutineScope.launch { modalBottomSheetState.hide() }
                    .invokeOnCompletion { openUnfollowBottomSheet = null }
            },
        ) {
            RemoveFollowerContent(
                onCancelAction = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                        .invokeOnCompletion { openUnfollowBottomSheet = null }
                },
                onRemoveAction = {
                    openUnfollowBottomSheet?.let { viewModel.removeFollower(it) }
                    coroutineScope.launch { modalBottomSheetState.hide() }
                        .invokeOnCompletion { openUnfollowBottomSheet = null }
                },
            )
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FollowersList(
    state: FollowerPageState,
    onItemClick: (String) -> Unit,
    onRemoveFollower: (FollowedSellerUiModel) -> Unit,
    onFollowChange: (String) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier,
) {
    // contentKey is the state's class, so a new Success value, such as a longer list or a fetching
    // flag, updates in place. The crossfade runs only when switching between Loading, Error,
    // Success and Empty.
    updateTransition(targetState = state, label = "crossFade").Crossfade(
        contentKey = { it::class },
    ) { pageState ->
        when (pageState) {
            is FollowerPageState.Loading -> {
                FollowersListLoading(modifier)
            }

            is FollowerPageState.Error -> {
                FollowersListError(
                    modifier = modifier,
                    onRetryClick = { onLoadMore() },
                )
            }

            is FollowerPageState.Success -> {
                FollowersListSuccess(
                    pageState.followedSellerList,
                    pageState.metadata?.scrollToBottomReached ?: true,
                    pageState.isFetchingNewItems,
                    onItemClick,
                    onRemoveFollower,
                    onFollowChange,
                    onLoadMore,
                    modifier,
                )
            }

            is FollowerPageState.Empty -> {
                FollowersListEmpty(modifier)
            }
        }
    }
}
