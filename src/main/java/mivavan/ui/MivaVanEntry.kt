/*
 * Connects the followed-sellers view model to the UI. MivaVanScreen collects the page state for
 * SellerList. In one effect that lives as long as the screen, it also reacts to one-off message
 * events, either by navigating through the caller's callbacks or by showing a snackbar. Follow
 * events coming back from the list go through MivaVanEventHandler. It launches snackbar messages
 * on the composition's coroutine scope and tells the caller when the follow state has changed.
 * Paging and item clicks go straight to the view model.
 */
package mivavan.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import followaction.FollowedSellersFollowActionMessageEvent
import app.coroutine7.MivaVanEventType
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.mivavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import selvivio.TorteNiaProfile
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState

@Composable
fun MivaVanScreen(
    viewModel: MivaVanViewModel,
    snackbarHostState: SnackbarHostState,
    onZalvaVikClicked: (String) -> Unit,
    onTorteNiaClicked: (TorteNiaProfile) -> Unit,
    onFollowStateChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pageState by viewModel.pageState.collectAsState(initial = PageState.Loading)
    // Bound to this composition. The handler needs it because showing a snackbar is launched as a
    // coroutine, and the handler is called from a plain callback.
    val scope = rememberCoroutineScope()
    // Captured during composition, because the effect and the handler later run outside it, where
    // LocalResources cannot be read.
    val resources = LocalResources.current

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. collectLatest cancels any event handling still in progress, for example one
    // suspended in showSnackbar, when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.messageEvent.collectLatest { event ->
            when (event) {
                is FollowedSellersFollowActionMessageEvent.Error -> {
                    // Builds the profile from the event's shop and seller ids and hands it to the
                    // caller.
                    onTorteNiaClicked(TorteNiaProfile(event.shopId, event.sellerId))
                }

                is FollowedSellersFollowActionMessageEvent.Part -> {
                    onZalvaVikClicked(event.sellerId)
                }

                FollowedSellersFollowActionMessageEvent.Default -> {
                    // Any snackbar already on screen is dismissed first, so the unfollow
                    // confirmation is the one shown.
                    snackbarHostState.currentSnackbarData?.dismiss()

                    val message = resources.getString(R.string.message_unfollow_success)
                    snackbarHostState.showSnackbar(message = message, color = SemanticColor.Neutral)
                }

                // Noop events are consumed without any effect.
                FollowedSellersFollowActionMessageEvent.Noop -> Unit
            }
        }
    }

    SellerList(
        state = pageState,
        onLoadMore = viewModel::onNext,
        onItemClick = viewModel::onFollowedSellerClicked,
        onFollowEvent = { event ->
            MivaVanEventHandler(
                event = event,
                coroutineScope = scope,
                resources = resources,
                snackbarHostState = snackbarHostState,
                onFollowStateChange = onFollowStateChange,
            )
        },
        modifier = modifier.fillMaxSize(),
    )
}

/**
 * Turns a follow event into its side effects. It is not a composable, so the list's callback can
 * call it directly.
 */
@Suppress("LongParameterList")
fun MivaVanEventHandler(
    event: MivaVanEventType,
    coroutineScope: CoroutineScope,
    resources: Resources?,
    snackbarHostState: SnackbarHostState,
    onFollowStateChange: () -> Unit,
) {
    when (event) {
        MivaVanEventType.LoginFailed -> {
            coroutineScope.launch {
                showErrorMessage(snackbarHostState, resources)
            }
        }

        // The success snackbar is launched, not awaited, so onFollowStateChange runs right away.
        MivaVanEventType.LoginSuccess -> {
            coroutineScope.launch {
                showSuccessMessage(snackbarHostState, resources)
            }
            onFollowStateChange()
        }

        // A cancelled login still reports a follow-state change, but shows no message.
        MivaVanEventType.LoginCancelled -> {
            onFollowStateChange()
        }

        // An unauthenticated event has no effect.
        MivaVanEventType.Unauthenticated -> Unit
    }
}
