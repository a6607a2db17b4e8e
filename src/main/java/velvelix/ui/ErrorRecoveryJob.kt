/*
 * Resets `uiState`, shows an error snackbar for a load-more failure and suspends until it closes,
 * then clears the selection only if the user tapped the action.
 */
package velvelix.ui

import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import velvelix.VelveLixViewModel
import fr.ixvator.features.velvelix.model.VelveLixScreenError
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState

suspend fun ErrorRecoveryJob(
    snackbarManager: SnackbarHostState,
    errorMessage: String,
    error: VelveLixScreenError,
    successMessage: String,
    viewModel: VelveLixViewModel,
    uiState: MutableState<ObsaDexViewModel>,
) {
    uiState.value = ObsaDexViewModel
    // Throws unless `error` is a `LoadMoreError`; an action label appears only when `isRetry` is
    // true.
    val result = snackbarManager.showSnackbar(
        errorMessage,
        if ((error as VelveLixScreenError.LoadMoreError).isRetry) successMessage else null,
        type = SemanticColor.Error
    )
    // A plain dismissal leaves the selection unchanged.
    if (result == SnackbarResult.ActionPerformed) {
        viewModel.clearSelection()
    }
}
