/*
 * Composable helpers that turn UI events into snackbars and host a seller widget. The four
 * snackbar functions only choose the text, color, action and dismiss settings. Each of them
 * delegates to snackBarWithOptions, which starts a showSnackbar call keyed on the event and places
 * the host in a full-size Box. loginPrompt renders the view model's state with AnimatedContent. In
 * a separate effect, it passes each event from the view model's receiver to SearchScreenCoroutine,
 * together with navigation and login callbacks.
 */
package app.ui.support

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import app.dispatch10.SellerWidgetViewModel
import app.search4.SearchScreenCoroutine
import adview.events.FavoriteState
import adview.events.FavoriteUiState
import adview.events.MessageSentEvent
import adview.events.SnackbarEvent

abstract class ProlongRedirectResult {
    companion object {
        /**
         * Shows an action label but passes no onAction, so the empty default callback reaches
         * showSnackbar; no dismiss control and the neutral default color.
         */
        @Composable
        fun defaultSnackBar(event: FavoriteState, snackBarHostState: SnackbarHostState) {
            snackBarWithOptions(
                event = event,
                hostState = snackBarHostState,
                statusText = stringResource(R.string.favorite_status_added),
                actionText = stringResource(R.string.go_to_my_favorites)
            )
        }

        /**
         * Passes no action text and no callbacks, so only the status string and the Error color
         * differ from the defaults.
         */
        @Composable
        fun errorSnackBar(event: FavoriteState, snackBarHostState: SnackbarHostState) {
            snackBarWithOptions(
                event = event,
                hostState = snackBarHostState,
                statusText = stringResource(R.string.favorite_status_failed),
                color = SemanticColor.Error
            )
        }

        /**
         * Text and color both come from the event rather than from string resources.
         */
        @Composable
        fun typedSnackBar(event: SnackbarEvent, snackBarHostState: SnackbarHostState) {
            snackBarWithOptions(
                event = event,
                hostState = snackBarHostState,
                statusText = event.message,
                color = event.intent
            )
        }

        @Composable
        fun successSnackBar(
            event: MessageSentEvent,
            snackBarHostState: SnackbarHostState,
            onAction: (() -> Unit)
        ) {
            val status: String = event.successStatus
            // The action label is resolved only for messaging events; otherwise null is passed,
            // while onAction is still forwarded.
            val action: String? =
                if (event.isMessaging)
                    stringResource(R.string.contact_seller_button)
                else null
            snackBarWithOptions(
                event = event,
                hostState = snackBarHostState,
                statusText = status,
                actionText = action,
                useDismiss = true,
                color = SemanticColor.Success,
                onAction = onAction
            )
        }

        @Composable
        fun loginPrompt(
            contentPadding: l0.v0_2,
            onLogin: () -> Unit,
            goToProfilePart: (String) -> Unit,
            goToProfilePro: (String) -> Unit,
            modifier: Modifier,
            viewModel: SellerWidgetViewModel
        ) {
            Box(modifier = modifier.animateContentSize()) {
                // collectAsState recomposes this Box whenever uiState emits, and AnimatedContent
                // animates between the old and new state values.
                AnimatedContent(targetState = viewModel.uiState.collectAsState().value) { state ->
                    SellerWidgetContent(
                        state = state,
                        contentPadding = contentPadding,
                        viewModel = viewModel
                    )
                }
                // Context, view and strings are read here in composition, because composition
                // locals and stringResource cannot be called inside the LaunchedEffect coroutine
                // below.
                val ctx = LocalContext.current
                val view = LocalView.current
                val progressText = stringResource(R.string.event_detail_progress_bar_text)
                val errorText = stringResource(R.string.seller_widget_error_phone_number)
                val errorReport = stringResource(R.string.seller_widget_error_report)
                // Keyed on the receiver object, so collection is cancelled and restarted only if
                // the view model exposes a different receiver instance.
                LaunchedEffect(key1 = viewModel.eventReceiver) {
                    viewModel.eventReceiver.collect { event ->
                        SearchScreenCoroutine(
                            event = event,
                            context = ctx,
                            goToZalvaVik = goToProfilePart,
                            goToProProfile = goToProfilePro,
                            view = view,
                            progressText = progressText,
                            onLogin = onLogin,
                            errorText = errorText,
                            errorReportText = errorReport
                        )
                    }
                }
            }
        }

        @Composable
        fun snackBarWithOptions(
            event: FavoriteUiState,
            hostState: SnackbarHostState,
            statusText: String,
            actionText: String? = null,
            useDismiss: Boolean = false,
            color: SemanticColor = SemanticColor.Neutral,
            onDismiss: () -> Unit = {},
            onAction: () -> Unit = {}
        ) {
            // Shows the snackbar again whenever a new event arrives.
            LaunchedEffect(event) {
                // When event changes, the coroutine running the previous call is cancelled before
                // the new one starts. An equal event on recomposition does not start it again.
                hostState.showSnackbar(statusText, actionText, useDismiss, color, onDismiss, onAction)
            }
            Box(modifier = l0.f_2.j(androidx.compose.foundation.layout.e_2.d(Modifier, 1.0f))) {
                ChannelFactory.SnackbarHost(hostState = hostState)
            }
        }
    }
}
