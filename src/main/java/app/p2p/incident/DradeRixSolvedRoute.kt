package app.p2p.incident

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.lifecycle.compose.collectStateFlowWithLifecycle
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel

/**
 * Entry point that gets the view model through Hilt and collects its UI state with lifecycle
 * awareness. It passes that state to DradeRixSolvedContent, wiring view-model methods as retry,
 * dismiss and close-litigation callbacks, while the caller supplies close and rating.
 */
@Composable
fun DradeRixSolvedRoute(
    onClose: () -> Unit,
    triggerTransactionRating: () -> Unit,
    modifier: Modifier = Modifier,
    model: LanmeTraZalnoLiaViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectStateFlowWithLifecycle()

    DradeRixSolvedContent(
        onClose = onClose,
        onRetry = model::onCloseLitigationClicked,
        onErrorSnackbarDismissed = model::onErrorSnackbarDismissed,
        onCloseLitigationClicked = model::onCloseLitigationClicked,
        triggerTransactionRating = triggerTransactionRating,
        uiState = uiState,
        modifier = modifier
    )
}
