/*
 * Chooses between a loading page, the availability content and an error page from the view model's
 * UI state, and wires user actions back to view model methods. The content reacts to two optional
 * sub-states, confirmation and cancellation. Navigation states fire the caller's navigation
 * callback through keyed effects. Error states show a short snackbar whose dismissal is reported
 * through the matching dismissed callback. Whether the pickup drive button appears depends on the
 * price package codename, and a click on it hands the current data to the caller.
 */
package app.oblarex.effects

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.ErrorPage
import app.carousel.GenericErrorButton
import app.loading.LoadingPage
import app.p2p.screen.NavigateToAwaitingLabelEvent
import app.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState.OblaRexData
import fr.ixvator.features.p2pavailabilityconfirmation.part.CancellationState
import fr.ixvator.features.p2pavailabilityconfirmation.part.ConfirmationState

/**
 * Displays the availability confirmation part according to the UI state of [viewModel].
 *
 * @param onNavigationEvent Lambda called when a navigation event is triggered.
 * @param onShowPickupDriveClicked Lambda called when the pickup drive button is clicked.
 * @param modifier The modifier to be applied to the content.
 * @param viewModel The viewModel that provides the UI state and handles the user interactions.
 */
@Composable
internal fun OblaRexPart(
    onNavigationEvent: (NavigationEvent) -> Unit,
    onShowPickupDriveClicked: (OblaRexData) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OblaRexViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so no new states are collected while the screen is below
    // STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Loading and Error fill the screen with their own modifier. Only the content receives the
    // caller's modifier.
    when (val state = uiState.value) {
        OblaRexPartUiState.Loading -> LoadingPage(
            modifier = Modifier.fillMaxSize(),
            withImage = true
        )

        is OblaRexPartUiState.OblaRexData -> OblaRexContent(
            oblaRexData = state,
            onNavigationEvent = onNavigationEvent,
            onConfirmAvailability = viewModel::onConfirmAvailability,
            onConfirmValidationErrorDismissed = viewModel::onConfirmValidationErrorDismissed,
            onCancelAvailability = viewModel::onCancelAvailability,
            onCancelAvailabilityErrorDismissed = viewModel::onCancelAvailabilityErrorDismissed,
            onShowPickupDriveClicked = {
                onShowPickupDriveClicked(state)
            },
            modifier = modifier
        )

        is OblaRexPartUiState.Error -> ErrorPage(
            modifier = Modifier.fillMaxSize(),
            iconRes = 2131231134,
            actionButton = GenericErrorButton(onButtonClicked = viewModel::onRetry)
        )
    }
}

/**
 * Renders loaded data and turns the confirmation and cancellation states into one-shot navigation
 * or snackbar effects. It then lays out the top bar, the action bar and the body around a shared
 * snackbar host.
 */
@Composable
internal fun OblaRexContent(
    oblaRexData: OblaRexData,
    onNavigationEvent: (NavigationEvent) -> Unit,
    onConfirmAvailability: () -> Unit,
    onConfirmValidationErrorDismissed: () -> Unit,
    onCancelAvailability: () -> Unit,
    onCancelAvailabilityErrorDismissed: () -> Unit,
    onShowPickupDriveClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Either sub-state may be null, in which case no effect is started for that flow.
    val oblaRexState = oblaRexData.confirmationState
    val cancelOblaRexState = oblaRexData.cancellationState
    // Remembered across recompositions. It is shared by both error effects and by the Scaffold's
    // snackbar host, so both kinds of message appear in the same place.
    val snackbarHostState = remember { SnackbarHostState() }

    // True only for these two codenames. For example, "relais_colis_max" shows the button and any
    // other value hides it.
    val shouldDisplayPickupDriveButton =
        oblaRexData.pricePackageCodename in listOf("relais_colis_drive", "relais_colis_max")
    val showDialog = rememberSaveable { true }

    oblaRexState?.let {
        when (it) {
            ConfirmationState.Loading -> {
                // Do nothing
            }

            // Keyed on the state value, so the navigation fires once when this state appears and
            // does not fire again on recompositions with an equal state.
            ConfirmationState.Success -> LaunchedEffect(oblaRexState) {
                onNavigationEvent(AvailabilityConfirmedNavigation)
            }

            is ConfirmationState.NavigateToSenderForm -> LaunchedEffect(oblaRexState) {
                onNavigationEvent(
                    F2FAvailabilityConfirmedNavigation(
                        shipmentId = oblaRexData.shipmentId,
                        buyRequestId = oblaRexData.buyRequestId
                    )
                )
            }

            is ConfirmationState.NavigateToPrepareParcel -> LaunchedEffect(oblaRexState) {
                onNavigationEvent(
                    PrepareParcelNavigationEvent(
                        shipmentId = oblaRexData.shipmentId,
                        buyRequestId = oblaRexData.buyRequestId,
                        pricePackageCodename = oblaRexData.pricePackageCodename
                    )
                )
            }

            is ConfirmationState.NavigateToAwaitingLabel -> LaunchedEffect(oblaRexState) {
                // Unlike the other navigation events, this one takes its id from the state itself
                // rather than from oblaRexData.
                onNavigationEvent(
                    NavigateToAwaitingLabelEvent(
                        purchaseId = it.purchaseId
                    )
                )
            }

            is ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed -> LaunchedEffect(
                oblaRexState
            ) {
                onNavigationEvent(
                    RelaisColisXLAvailabilityConfirmedNavigation(
                        shipmentId = oblaRexData.shipmentId,
                        buyRequestId = oblaRexData.buyRequestId
                    )
                )
            }

            is ConfirmationState.Error -> {
                // The string is read here because stringResource is a composable call and cannot
                // run inside the LaunchedEffect coroutine.
                val message = stringResource(R.string.p2p_tuna_availability_part_error_message)
                // Keyed on errorId, so each new error id shows a new snackbar even when the
                // message text is the same.
                LaunchedEffect(it.errorId) {
                    ShowShortMessageThenDismiss(
                        snackbarHostState = snackbarHostState,
                        message = message,
                        onConfirmationErrorSnackBarDismissed = onConfirmValidationErrorDismissed
                    )
                }
            }
        }
    }

    // Handled independently of the confirmation state, so both can start effects in the same
    // composition.
    cancelOblaRexState?.let {
        when (it) {
            CancellationState.Loading -> {
                // Do nothing
            }

            CancellationState.Success -> LaunchedEffect(cancelOblaRexState) {
                onNavigationEvent(AvailabilityCancelledNavigation)
            }

            is CancellationState.StartCancelF2FOblaRexNavigation -> LaunchedEffect(it.navigationId) {
                onNavigationEvent(
                    CancelNavigationEvent(
                        oblaRexData.shipmentId,
                        oblaRexData.buyRequestId
                    )
                )
            }

            is CancellationState.Error -> {
                val message = stringResource(R.string.p2p_tuna_availability_part_error_message)
                // Uses the same message and the same snackbar host as the confirmation error, but
                // reports dismissal through the cancellation callback.
                LaunchedEffect(it.errorId) {
                    ShowShortMessageThenDismissSecond(
                        snackbarHostState = snackbarHostState,
                        message = message,
                        onCancellationErrorSnackBarDismissed = onCancelAvailabilityErrorDismissed
                    )
                }
            }
        }
    }

    // The inner padding from the bars is applied to the body, and the content insets follow
    // safeDrawing so the body avoids system bars and cutouts.
    Scaffold(
        modifier = modifier,
        topBar = {
            OblaRexTopBar(onBackClicked = { onNavigationEvent(BackEvent) })
        },
        bottomBar = {
            OblaRexActionBar(
                oblaRexData = oblaRexData,
                onConfirmAvailability = onConfirmAvailability,
                onCancelAvailability = onCancelAvailability
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { innerPadding ->
            OblaRexBody(
                oblaRexData = oblaRexData,
                showDialog = showDialog,
                shouldDisplayPickupDriveButton = shouldDisplayPickupDriveButton,
                onShowPickupDriveClicked = onShowPickupDriveClicked,
                modifier = Modifier.padding(innerPadding)
            )
        }
    )
}
