/*
 * Drives a double-door delivery-confirmation sheet. DoubleDoorFlow collects DoubleDoorUiState from
 * the view model and either reports a new confirmation and shows a header, or hands the state and
 * view-model callbacks to DoubleDoorContent. DoubleDoorContent keeps a local loading flag that the
 * confirm button sets. The flag is cleared when the state reports a confirmation or when a
 * confirmation error arrives, and each error id is shown once in a snackbar.
 */
package app.sequence2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.handlers.ParcelDeliveredHandler
import app.navigation.handlers.UiActionRunner
import app.fenvetra.ui.DoubleDoorViewModel
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import composables.SheetComponents
import fr.ixvator.features.p2pshippingincident.doubledoor.DoubleDoorUiState

/**
 * Picks between the finished header and the interactive sheet on every recomposition; the view
 * model comes from Hilt unless a caller passes one.
 */
@Composable
fun DoubleDoorFlow(
    onParcelDeliveredSuccessfully: ParcelDeliveredHandler,
    uiActionRunner: UiActionRunner,
    onCloseFlow: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DoubleDoorViewModel = hiltViewModel(),
) {

    val doubleDoorUiState: DoubleDoorUiState by viewModel.doubleDoorUiState.collectAsStateWithLifecycle()
    val deliveryConfirmed = doubleDoorUiState.deliveryConfirmed

    // When isAlreadyConfirmed is true, the else branch runs, so the success callback and header
    // are used only for a confirmation not already marked as made.
    if (deliveryConfirmed.isConfirmed && !deliveryConfirmed.isAlreadyConfirmed) {
        // Keyed on the confirmation value, so the callback runs once per distinct value rather
        // than on every recomposition.
        LaunchedEffect(deliveryConfirmed) {
            onParcelDeliveredSuccessfully()
        }
        StepHeader(modifier = Modifier.fillMaxSize(), onClose = onCloseFlow)
    } else {
        // Closing from the sheet goes through the view model with the action runner, not straight
        // to onCloseFlow.
        DoubleDoorContent(
            onClose = {
                viewModel.onCloseClicked(uiActionRunner)
            },
            onConfirmDeliveryClicked = viewModel::onConfirmDeliveryClicked,
            onParcelDeliveredSuccessfully = onParcelDeliveredSuccessfully,
            onConfirmDeliveryErrorDismissed = viewModel::onConfirmDeliveryErrorDismissed,
            modifier = modifier,
            state = doubleDoorUiState
        )
    }
}

@Composable
internal fun DoubleDoorContent(
    state: DoubleDoorUiState,
    onClose: () -> Unit,
    onConfirmDeliveryClicked: () -> Unit,
    onParcelDeliveredSuccessfully: ParcelDeliveredHandler,
    onConfirmDeliveryErrorDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Serves as the confirm button's loading flag; rememberSaveable keeps it across configuration
    // changes, so a pending confirmation still shows as loading.
    var isVisible by rememberSaveable { mutableStateOf(false) }

    // Delivery confirmation is only followed up once the user has triggered it.
    if (isVisible) {
        val deliveryConfirmed = state.deliveryConfirmed
        // Restarts whenever the confirmation value changes while loading; isVisible is cleared
        // before the callback so loading ends first.
        LaunchedEffect(deliveryConfirmed) {
            if (state.deliveryConfirmed.isConfirmed) {
                isVisible = false
                onParcelDeliveredSuccessfully()
            }
        }
    }
    val snackBarHostState = remember { mutableStateOf(SnackbarHostState()) }

    val errorMessage = state.confirmDeliveryError.errorMessage
    val errorId = state.confirmDeliveryError.id
    if (errorMessage != null) {
        // The error message holds a string resource id, converted to Int for the lookup.
        val text = stringResource(errorMessage.toInt())
        // Keyed on the error id, so an error shows once across recompositions and a new id starts
        // a new snackbar; the view model hears of dismissal only after showSnackbar returns.
        LaunchedEffect(errorId) {
            isVisible = false
            snackBarHostState.value.showSnackbar(text)
            onConfirmDeliveryErrorDismissed()
        }
    }



    with(SheetComponents) {
        renderSheet(
            onClose = onClose,
            modifier = modifier,
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState.value)
            },
            primaryButton = {
                ConfirmDeliveryButton(
                    state = state,
                    isLoading = isVisible,
                    onClick = {
                        isVisible = true
                        onConfirmDeliveryClicked()
                    },
                )
            },
            secondaryButton = {
                CloseButton(onClick = onClose)
            },
            content = {
                DoubleDoorConfirmDeliveryDescription()
            },
        )
    }
}
