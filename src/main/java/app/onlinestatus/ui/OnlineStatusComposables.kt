/*
 * Shows the online-status consent setting. OnlineStatusContent crossfades between a centered
 * loading indicator and the consent screen, depending on state.isLoading. The consent screen wraps
 * the profile toggle in a scaffold that has its own snackbar host. It also reacts to the current
 * one-shot event: errors always show a snackbar, while success toasts show one only when the new
 * status is offline. Each of these events is then reported through onConsumeEvent, so the caller
 * can clear it.
 */
package app.onlinestatus.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.numberplate.AdOptionsScaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import app.ui.loading.LoadingIndicator
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusEvent
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusState

@Composable
fun OnlineStatusConsentScreen(
    isOnline: Boolean,
    event: OnlineStatusEvent,
    onOnlineChange: (Boolean) -> Unit,
    onConsumeEvent: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the same host keeps its queued snackbars across recompositions.
    var snackbarHostState = remember { SnackbarHostState() }

    AdOptionsScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { EventStatusScreen(onBackPressed = onBackPressed) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        LaunchedEffect(event) {
            // The effect restarts whenever event changes, and onConsumeEvent runs only after
            // showSnackbar returns.
            when (event) {
                is OnlineStatusEvent.Error -> {
                    snackbarHostState.showSnackbar(event.message)
                    onConsumeEvent()
                }
                is OnlineStatusEvent.SuccessToast -> {
                    // A success that turned the status online is consumed without showing any
                    // message.
                    if (!event.isOnline) {
                        snackbarHostState.showSnackbar(event.message)
                    }
                    onConsumeEvent()
                }
                else -> Unit
            }
        }
        // The scaffold's padding is applied so the content is not hidden under the top bar.
        ProfileOnlineStatusContent(
            isOnline = isOnline,
            onOnlineChange = onOnlineChange,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

// Full-size box with a centered loading indicator.
@Composable
private fun ContentBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator(true)
    }
}

@Composable
fun OnlineStatusContent(
    state: OnlineStatusState,
    onOnlineChange: (Boolean) -> Unit,
    onConsumeEvent: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Switching on isLoading alone means only a change in loading state animates, while other
    // state changes recompose in place.
    Crossfade(
        targetState = state.isLoading,
        label = "mainCrossFade",
    ) { isLoading ->
        if (isLoading) {
            ContentBox()
        } else {
            OnlineStatusConsentScreen(
                isOnline = state.isOnline,
                event = state.event,
                onOnlineChange = onOnlineChange,
                onConsumeEvent = onConsumeEvent,
                onBackPressed = onBackPressed,
            )
        }
    }
}
