/*
 * Builds the followed-sellers screen. MivaVanContent wraps MivaVanScreen in a Scaffold that has a
 * top bar with back navigation and a snackbar host. SellerList chooses what to draw from the
 * current PageState: an empty message, an error view with retry, the loaded list, or a loading
 * indicator. One snackbar host state is created here and passed down, so messages posted by the
 * screen's event handling appear in this Scaffold's host.
 */
package mivavan.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.coroutine7.MivaVanEventType
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.mivavan.R
import selvivio.TorteNiaProfile
import scaffold.Scaffold
import snackbar.SnackbarHost
import snackbarstate.rememberSnackbarHostState

@Suppress("LongParameterList")
@Composable
fun MivaVanContent(
    viewModel: MivaVanViewModel,
    onItemClick: (followedSellerId: String) -> Unit,
    onFollowChange: () -> Unit,
    onBackPressed: () -> Unit,
    onZalvaVikClicked: (String) -> Unit,
    onTorteNiaClicked: (TorteNiaProfile) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pageState by viewModel.pageState.collectAsState(initial = PageState.Loading)
    // Remembered across recompositions, so the Scaffold's snackbar slot and MivaVanScreen always
    // share the same host instance.
    val snackbarHostState = rememberSnackbarHostState()
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { MivaVanTopBar(onBackPressed = onBackPressed) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { _ ->
        MivaVanScreen(
            viewModel = viewModel,
            snackbarHostState = snackbarHostState,
            onZalvaVikClicked = onZalvaVikClicked,
            onTorteNiaClicked = onTorteNiaClicked,
            onFollowStateChange = onFollowChange,
        )
    }
}

@Composable
fun SellerList(
    state: PageState,
    onLoadMore: () -> Unit,
    onItemClick: (String) -> Unit,
    onFollowEvent: (MivaVanEventType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The transition follows each new state, but contentKey is the state's class. For example,
    // going from Loading to Loaded fades the views, while a Loaded state followed by another
    // Loaded state with more items updates in place.
    val transition = updateTransition(targetState = state, label = "crossFade")
    // Crossfade only when the kind of page state changes
    transition.Crossfade(contentKey = { it::class }) { pageState ->
        when (pageState) {
            is PageState.Empty -> {
                // Shown for the Empty state with the no-followed-sellers text.
                EmptyState(
                    focusRequester = null,
                    message = stringResource(R.string.no_followed_sellers),
                    modifier = modifier,
                )
            }

            is PageState.FailedToLoad -> {
                // Copied into a local val so the null check below smart-casts it, and the non-null
                // value can be used inside the click lambda.
                val retry = pageState.retryCallback
                // When the failed state has no retry callback, this branch draws nothing.
                if (retry != null) {
                    // The button runs the failed request again and then asks for the next page
                    // through onLoadMore. The same callback is also handed over on its own as
                    // retryCallback.
                    ErrorState(
                        isRefreshing = pageState.isLoadingMore,
                        onButtonClick = {
                            retry()
                            onLoadMore()
                        },
                        buttonTextResource = R.string.banner_fav_sellers_load_more_error,
                        retryCallback = retry,
                        onFollowSellerItemEvent = onFollowEvent,
                        modifier = modifier
                    )
                }
            }

            is PageState.Loaded -> {
                // The paging flags come straight from the Loaded state. onLoadMore is forwarded so
                // the list itself can request further pages.
                LoadedState(
                    followStates = pageState.followStates,
                    isRefreshing = pageState.isLoadingMore,
                    hasMoreData = pageState.hasMoreData,
                    onLoadMore = onLoadMore,
                    onItemClick = onItemClick,
                    onFollowEvent = onFollowEvent,
                    modifier = modifier,
                )
            }

            // Loading is matched by equality rather than with is, so it is a single instance, not
            // a class with data.
            PageState.Loading -> LoadingState()
        }
    }
}
