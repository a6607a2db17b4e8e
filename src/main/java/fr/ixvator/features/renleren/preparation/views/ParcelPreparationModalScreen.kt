/*
 * Collects the view model's parcel preparation UI state and draws one of three views for it: a
 * loading screen, an error view, or the preparation screen. The caller's navigation callbacks are
 * passed straight through, while label download error events go back to the view model.
 */
package fr.ixvator.features.renleren.preparation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@Composable
fun ParcelPreparationModalScreen(
    onDismiss: () -> Unit,
    onCloseOrNavigateToTransactionDetails: (String) -> Unit,
    onShowLabelInBrowser: (String) -> Unit,
    onShowParticipatingRelayPoints: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RenleRenPreparationProModalViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value read through the
    // delegate triggers recomposition.
    val state by viewModel.parcelPreparationViewModelUiState.collectAsStateWithLifecycle()

    // Copying the delegated value into a local val allows the smart casts below. Any state not
    // matched shows nothing, and the modifier reaches only ParcelPreparationScreen.
    when (val uiState = state) {
        ParcelPreparationViewModelUiState.Loading -> LoadingScreen()
        is ParcelPreparationViewModelUiState.Error -> ParcelPreparationError(
            purchaseId = uiState.purchaseId,
            onDismiss = onDismiss,
            onCloseOrNavigateToTransactionDetails = onCloseOrNavigateToTransactionDetails
        )
        is ParcelPreparationViewModelUiState.ParcelPreparation -> ParcelPreparationScreen(
            parcelPreparation = uiState,
            onDismiss = onDismiss,
            onShowLabelInBrowser = onShowLabelInBrowser,
            onCloseOrNavigateToTransactionDetails = onCloseOrNavigateToTransactionDetails,
            onShowParticipatingRelayPoints = onShowParticipatingRelayPoints,
            onDownloadLabelError = viewModel::onDownloadLabelError,
            onDownloadLabelErrorDismissed = viewModel::onDownloadLabelErrorDismissed,
            modifier = modifier
        )
        else -> { }
    }
}
