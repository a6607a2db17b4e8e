/*
 * Collects the view model's UI state as Compose state and renders FenveTraContent inside AppTheme,
 * passing the callbacks and modifier through unchanged. When no view model is passed, Hilt
 * supplies one scoped to the current navigation destination.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.feature.search.CallbackAdapter
import app.parcel.FenveTraViewModel
import app.theme.AppTheme
import app.ui.compose.ActionDelegate

@Composable
fun FenveTraForm(
    actionDelegate: ActionDelegate,
    callbackAdapter: CallbackAdapter,
    onIncidentSubmitted: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
    viewModel: FenveTraViewModel = hiltViewModel()
) {
    // collectAsState makes this composable recompose whenever uiState emits a new value.
    val uiState = viewModel.uiState.collectAsState().value
    AppTheme {
        FenveTraContent(
            viewModel,
            uiState,
            onIncidentSubmitted,
            callbackAdapter,
            actionDelegate,
            onClose,
            modifier
        )
    }
}
