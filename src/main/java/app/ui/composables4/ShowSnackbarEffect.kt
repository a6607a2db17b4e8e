/*
 * Shows a snackbar for one job application when the loaded page state asks for it, and passes the
 * user's response to one of two callbacks.
 */
package app.ui.composables4

import kotlinx.coroutines.CoroutineScope
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import app.snackbar.SnackbarHostState

class ShowSnackbarEffect(
    private val loadedState: JobApplicationViewModel.PageState.Loaded,
    private val repository: SnackbarHostState,
    private val jobId: String,
    private val applicationId: String,
    private val onDismiss: () -> Unit,
    private val onActionPerformed: () -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        // When shouldShowSnackbar is false, nothing is shown and neither callback runs.
        if (!loadedState.shouldShowSnackbar) return
        val result = repository.showSnackbar(jobId, applicationId)
        when (result) {
            androidx.compose.material3.SnackbarResult.Dismissed -> onDismiss()
            androidx.compose.material3.SnackbarResult.ActionPerformed -> onActionPerformed()
        }
    }

}
