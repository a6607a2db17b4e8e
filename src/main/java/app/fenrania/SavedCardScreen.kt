/*
 * Connects the saved-card screen to SavedCardViewModel and lays it out. SavedCardRoute collects
 * the view model's state, passes the view model the snackbar host, resources and a composition
 * scope once, and hands the state and the view model's delete callbacks down. SavedCardScreen
 * places a top bar, a snackbar host and the content inside AdOptionsScaffold.
 */
package app.fenrania

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.savedcard2.UiState2

// region Route

@Composable
internal fun SavedCardRoute(
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SavedCardViewModel = hiltViewModel(),
) {
    // Remembered so the same host survives recomposition; the view model shows its snackbars on
    // this instance, so this must be the host that SavedCardScreen receives too.
    val snackbarHostState = remember { SnackbarHostState() }
    val lifecycleOwner = LocalLifecycleOwner.current
    val resources = LocalResources.current
    val coroutineScope = rememberCoroutineScope()
    // Collection pauses while the lifecycle is below STARTED, so uiState keeps its last value
    // while the screen is in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so bind runs once each time the route enters composition rather than on every
    // recomposition; the collector it launches lives in coroutineScope and is cancelled when the
    // route leaves composition.
    LaunchedEffect(Unit) {
        viewModel.bind(lifecycleOwner, coroutineScope, snackbarHostState, resources)
    }

    SavedCardScreen(
        uiState = uiState,
        navigateUp = navigateUp,
        onDeleteClick = viewModel::onDeleteSavedCardClick,
        onDeleteDialogConfirmClick = viewModel::onDeleteSavedCardDialogConfirmClick,
        onDeleteDialogDismissClick = viewModel::onDeleteSavedCardDialogDismissClick,
        snackbarHostState = snackbarHostState,
        modifier = modifier,
    )
}

// endregion

// region Screen

@Composable
private fun SavedCardScreen(
    uiState: UiState2,
    navigateUp: () -> Unit,
    onDeleteClick: () -> Unit,
    onDeleteDialogConfirmClick: () -> Unit,
    onDeleteDialogDismissClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The padding values the scaffold passes to the content keep it clear of the top bar and the
    // safe-drawing insets.
    AdOptionsScaffold(
        modifier = modifier,
        topBar = {
            SavedCardTopBar(
                navigateUp = navigateUp,
            )
        },
        snackbarHost = { SavedCardSnackBarHost(snackbarHostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { paddingValues ->
            SavedCardContent(
                uiState = uiState,
                onDeleteClick = onDeleteClick,
                onDeleteDialogConfirmClick = onDeleteDialogConfirmClick,
                onDeleteDialogDismissClick = onDeleteDialogDismissClick,
                modifier = Modifier.padding(paddingValues),
            )
        },
    )
}

// endregion
