/*
 * Collects the view model's state and one-off events with lifecycle awareness and passes them,
 * together with the view model's handlers, to SelleRoContent.
 */
package sellero.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.snackbar.SnackbarHostState
import app.compose.lambda2.SelleRoViewModel
import app.leads.list.NoEventMarker
import sellero.ui.content.SelleRoContent

/**
 * Lead listing screen, bound to its view model.
 */
@Composable
fun SelleRoScreen(
    snackbarHostState: SnackbarHostState,
    onItemClicked: (id: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SelleRoViewModel = hiltViewModel()
) {
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    // NoEventMarker is the value until the event flow emits; onResetEvent is passed down so the
    // content can clear an event once it has handled it.
    val event = viewModel.viewEvent.collectAsStateWithLifecycle(initialValue = NoEventMarker).value

    SelleRoContent(
        viewState = state.value,
        event = event,
        onResetEvent = viewModel::onResetEvent,
        snackbarHostState = snackbarHostState,
        onNavigateClicked = onItemClicked,
        onEvent = viewModel::onAction,
        modifier = modifier
    )
}
