/*
 * Compose UI for a vehicle history report dialog and its text panels. VehicleHistoryReportScreen
 * collects the screen state with lifecycle awareness, chooses a body composable for the current
 * state and passes it to ExternalInfoUi.showDismissibleDialog together with onDismiss. The body
 * composables hold no state of their own: each user tap is forwarded to the caller as a
 * VehicleHistoryReportEvents value through onEvent, and loading or enabled flags are read from the
 * state passed in. infoContent lays out two headline-and-body pairs of string resources under a
 * close button.
 */
package deposit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.deposit.state.InfoState
import app.deposit.state.VehicleHistoryReportErrorState
import app.deposit.state.VehicleHistoryReportScreenState
import app.deposit.state.VehicleHistoryReportUnknownState
import app.ui.external.ExternalInfoUi
import app.ui.theme.LocalTypography
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun infoContent(onEvent: (VehicleHistoryReportEvents) -> Unit) {
    Column {
        // Tapping close only emits GoBack; leaving the screen is up to whoever handles onEvent.
        IconButton(onClick = { onEvent(VehicleHistoryReportEvents.GoBack) }) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        VerticalSpacer(12.dp)

        Text(
            text = stringResource(2132086373),
            style = LocalTypography.current.headline1
        )
        VerticalSpacer(12.dp)

        Text(
            text = stringResource(2132086371),
            style = LocalTypography.current.body1
        )
        VerticalSpacer(16.dp)

        Text(
            text = stringResource(2132086374),
            style = LocalTypography.current.headline1
        )
        VerticalSpacer(12.dp)

        Text(
            text = stringResource(2132086372),
            style = LocalTypography.current.body1
        )
    }
}

@Composable
fun VehicleHistoryReportScreen(
    stateFlow: StateFlow<VehicleHistoryReportScreenState>,
    screenStateFlow: Flow<VehicleHistoryReportScreenInternalState>,
    externalInfoStateFlow: StateFlow<Any?>,
    onDismiss: () -> Unit,
    onEvent: (VehicleHistoryReportEvents) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // shows the last value received.
    val state by stateFlow.collectAsStateWithLifecycle()
    val screenState = screenStateFlow.collectAsStateWithLifecycle(initialValue = null)
    val externalInfo = externalInfoStateFlow.collectAsStateWithLifecycle()
    // In the unknown state nothing is composed, so no dialog is shown.
    if (state == VehicleHistoryReportUnknownState) return

    // The body is chosen by state type: an error state gets the action buttons, InfoState gets the
    // message panel, and any other state leaves content null so the dialog body draws nothing.
    val content: (@Composable () -> Unit)? = when (val currentState = state) {
        is VehicleHistoryReportErrorState -> { { actionContent(currentState, onEvent) } }
        is InfoState -> { { messageContent(onEvent) } }
        else -> null
    }

    // The dialog receives the whole state plus a wrapper lambda, so a null content is handled here
    // rather than by the dialog.
    ExternalInfoUi.showDismissibleDialog(
        state,
        onDismiss,
        { content?.invoke() }
    )
}

@Composable
private fun actionContent(
    currentState: VehicleHistoryReportErrorState,
    onEvent: (VehicleHistoryReportEvents) -> Unit
) {
    Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        Text(text = stringResource(2132085873))
        VerticalSpacer(16.dp)

        // The primary action mirrors the error state's isLoading and isEnabled flags and sends
        // ButtonClicked.
        PrimaryButton(
            onClick = { onEvent(VehicleHistoryReportEvents.ButtonClicked) },
            text = stringResource(2132086362),
            modifier = Modifier.fillMaxWidth(),
            isLoading = currentState.isLoading,
            enabled = currentState.isEnabled
        )
        VerticalSpacer(8.dp)

        // The secondary button sends MultiActionButtonClicked with CANCEL instead of calling
        // onDismiss.
        SecondaryButton(
            onClick = {
                onEvent(
                    VehicleHistoryReportEvents.MultiActionButtonClicked(
                        VehicleHistoryReportEvents.MultiActionButtonClicked.ButtonAction.CANCEL
                    )
                )
            },
            text = stringResource(2132086358),
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
    }
}

@Composable
private fun messageContent(onEvent: (VehicleHistoryReportEvents) -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(2132085875),
                style = LocalTypography.current.headline1
            )
            // Like infoContent, closing sends GoBack through onEvent.
            IconButton(onClick = { onEvent(VehicleHistoryReportEvents.GoBack) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        VerticalSpacer(16.dp)

        Text(text = stringResource(2132085874))
    }
}
