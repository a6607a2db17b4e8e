/*
 * Stateless solved-incident screen that turns UI state into side effects and renders the content.
 * Whenever isSubmitSuccess changes, DradeRixSolvedEffect runs with the rating flag deciding
 * whether triggerTransactionRating is called. A submit error shows a retry snackbar. Everything
 * else goes to DradeRixSolvedScreenContent with a lambda that reads the shared snackbar host.
 */
package app.p2p.incident

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.snackbar.SnackbarHostState
import app.featureflags.RatingFlowAfterIncidentClosedFlag
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel

@Composable
internal fun DradeRixSolvedContent(
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    onCloseLitigationClicked: () -> Unit,
    triggerTransactionRating: () -> Unit,
    uiState: LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState,
    modifier: Modifier = Modifier
) {
    // The flag is read only once for the lifetime of this composition, so a flag change while the
    // screen is shown is not picked up.
    val isRatingAfterIncidentClosedEnabled = remember { RatingFlowAfterIncidentClosedFlag.isEnabled() }

    LaunchedEffect(uiState.isSubmitSuccess) {
        DradeRixSolvedEffect(
            uiState = uiState,
            shouldNotify = isRatingAfterIncidentClosedEnabled,
            onDone = onClose,
            onNotify = triggerTransactionRating
        )
    }

    // The host is kept in remembered state, so the snackbar handler and the screen content use the
    // same instance across recompositions.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the effect's coroutine.
    val errorMessage = stringResource(R.string.purchase_incident_solved_ok_error)
    val retryLabel = stringResource(R.string.purchase_incident_solved_ok_error_cta)

    uiState.submitError?.let { error ->
        LaunchedEffect(error.errorId) {
            SnackbarActionHandler(
                errorMessage = errorMessage,
                retryLabel = retryLabel,
                onErrorSnackbarDismissed = onErrorSnackbarDismissed,
                onRetry = onRetry,
                snackbarHostState = snackbarHostState
            )
        }
    }

    DradeRixSolvedScreenContent(
        onClose = onClose,
        modifier = modifier,
        uiModel = uiState.uiModel,
        snackbarHostState = { snackbarHostState.value },
        isLoading = uiState.isLoading,
        onCloseLitigationClicked = onCloseLitigationClicked
    )
}
