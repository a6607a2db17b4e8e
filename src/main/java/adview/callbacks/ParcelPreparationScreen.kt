/*
 * Collects the view model's UI state and renders one of three branches: an error transaction
 * sheet, a loading view, or the preparation content. The view model defaults to the Hilt-provided
 * instance. The two label-error callbacks are bound to view model methods, and all other callbacks
 * come from the caller.
 */
package adview.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModel
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState

@Composable
internal fun ParcelPreparationScreen(
    onDismiss: () -> Unit,
    onCloseOrNavigateToTransactionDetails: (PurchaseId) -> Unit,
    onShowLabelInBrowser: (String) -> Unit,
    onShowParticipatingRelayPoints: (String) -> Unit,
    onRelaisColisXLAdvicesClicked: () -> Unit,
    onShowNearByPickupDriveClicked: (String?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ParcelPreparationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new value recomposes this when.
    when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is ParcelPreparationViewModelUiState.Error -> TransactionSheet(
            navigateUp = onDismiss,
            closeOrNavigateToTransactionDetails = onCloseOrNavigateToTransactionDetails,
            purchaseId = uiState.purchaseId
        )
        // Loading is matched by equality rather than with is, so it is a single value rather than
        // a type.
        ParcelPreparationViewModelUiState.Loading -> LoadingContent()
        is ParcelPreparationViewModelUiState.ParcelPreparation -> {
            // Mixed positional and named arguments must stay in the parameter order of
            // ParcelPreparationContent; onRelaisColisXLAdvicesClicked fills the
            // showRelaisColisXLAdvices slot.
            ParcelPreparationContent(
                uiState,
                onDismiss,
                onShowLabelInBrowser,
                onCloseOrNavigateToTransactionDetails,
                onShowParticipatingRelayPoints,
                onLabelErrorAction = viewModel::onDownloadLabelError,
                onLabelErrorDismissed = viewModel::onDownloadLabelErrorDismissed,
                onRelaisColisXLAdvicesClicked,
                onShowNearByPickupDriveClicked,
                modifier
            )
        }
    }
}
