/*
 * Renders a full-screen parcel-preparation modal whose illustration, body and main-button label
 * are chosen from isMondialRelay and configState, and reports label-download failures in a
 * snackbar. The caller supplies all state, and the button clicks are passed straight to its
 * callbacks. A remembered SnackbarHostState links the effect that queues the error message to the
 * SnackbarHost placed in the modal's content. While downloadState is Downloading, the main button
 * shows its loading state.
 */
package fr.ixvator.features.renleren.preparation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel.DownloadParcelLabelEvent
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel.ShippingTypeDisplayConfigurationEvent
import fr.ixvator.libraries.standardlibraryextensions.doNothing

@Composable
fun RenleRenPreparationProModalScreen(
    isMondialRelay: Boolean,
    downloadState: DownloadParcelLabelEvent?,
    configState: ShippingTypeDisplayConfigurationEvent?,
    onDismiss: () -> Unit,
    onConfirmedClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the LaunchedEffect coroutine.
    val errorMessage = stringResource(R.string.p2p_parcel_preparation_error)
    // remember keeps the same host across recompositions, so a snackbar queued by the effect is
    // still shown by the SnackbarHost below.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on downloadState, the effect restarts only when the value changes. Recomposing with
    // the same Error does not show the message again, but Error arriving after another state does.
    // A change while the snackbar is showing cancels the running effect.
    LaunchedEffect(downloadState) {
        when (downloadState) {
            DownloadParcelLabelEvent.Error -> {
                snackbarHostState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short
                )
            }

            // Every other case, null included, is listed, so the when covers the whole event type
            // and a new event has to be placed here.
            DownloadParcelLabelEvent.Downloaded,
            DownloadParcelLabelEvent.Downloading,
            is DownloadParcelLabelEvent.ShowLabelInBrowser,
            null -> doNothing()
        }
    }

    ModalFullScreenScaffold(
        modifier = modifier,
        onDismiss = onDismiss,
        illustration = if (isMondialRelay) {
            R.drawable.p2p_parcel_preparation_and_label_download
        } else {
            R.drawable.p2p_parcel_preparation_image
        },
        secondaryActionButton = { modifier ->
            ButtonOutlined(
                modifier = modifier,
                onClick = onCancelClick,
                label = stringResource(R.string.p2p_parcel_preparation_redirect_to_messages),
                buttonIntent = ButtonIntent.Support
            )
        },
        mainActionButton = { modifier ->
            ButtonFilled(
                modifier = modifier,
                onClick = onConfirmedClick,
                isLoading = downloadState == DownloadParcelLabelEvent.Downloading,
                label = when {
                    // This branch is checked before isMondialRelay, so ShippingFormConfiguration
                    // wins. For example, with isMondialRelay true and that config, the button
                    // reads the default-redirection label while the body still shows the
                    // MondialRelay content.
                    configState == ShippingTypeDisplayConfigurationEvent.ShippingFormConfiguration -> {
                        stringResource(R.string.p2p_parcel_preparation_default_redirection)
                    }

                    isMondialRelay -> {
                        stringResource(R.string.p2p_parcel_preparation_and_label_download_main_button)
                    }

                    else -> {
                        stringResource(R.string.p2p_parcel_preparation_shipping_redirection)
                    }
                },
                buttonIntent = ButtonIntent.Main
            )
        }
    ) {
        // Only the default content receives configState, and the MondialRelay content ignores it.
        if (isMondialRelay) {
            RenleRenPreparationProMondialRelayModalContent()
        } else {
            RenleRenPreparationProDefaultContent(
                displayConfigurationEvent = configState
            )
        }
        // The host is the last child of the content slot, so snackbars appear after the body
        // content.
        SnackbarHost(hostState = snackbarHostState)
    }
}

@Composable
fun RenleRenPreparationProMondialRelayModalContent() {
    // Children are spaced 8dp apart and aligned to the start.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.p2p_parcel_preparation_and_label_download_title),
            style = SparkTheme.typography.headline2
        )
        Text(
            text = stringResource(R.string.p2p_parcel_preparation_and_label_download_description),
            style = SparkTheme.typography.body1
        )
        // This spacer sits between two spacedBy gaps, so the description and the awareness block
        // end up 24dp apart (8 + 8 + 8).
        VerticalSpacer(height = 8.dp)
        MondialRelayPrintLabelAwareness()
    }
}

@Composable
fun RenleRenPreparationProDefaultContent(
    displayConfigurationEvent: ShippingTypeDisplayConfigurationEvent?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.p2p_parcel_preparation_title),
            style = SparkTheme.typography.headline2
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = if (displayConfigurationEvent ==
                ShippingTypeDisplayConfigurationEvent.ShippingFormConfiguration
            ) {
                stringResource(R.string.p2p_parcel_preparation_default_description)
            } else {
                stringResource(R.string.p2p_parcel_preparation_description)
            },
            style = SparkTheme.typography.body1
        )
    }
}
