/*
 * Builds two Compose screens. DeleteDialog wraps a scaffold with a top bar, empty body content and
 * a snackbar host. Inside it, each event from the view model's eventFlow goes to handleEvent,
 * which forwards the event to onDeleteEvent and may show a snackbar on the same host state.
 * QuitDialog lays out an empty background with QuitDialogContent as the dialog and passes the quit
 * callback straight through.
 */
package bookmarks.renvelio.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import app.dispatch5.ScaffoldHelper
import scaffold.AdOptionsScaffold

private val deleteDialogContent: @Composable () -> Unit = {}

private val quitDialogContent: @Composable ColumnScope.() -> Unit = {}

@Composable
public fun DeleteDialog(
    modifier: Modifier = Modifier,
    viewModel: RenveLioViewModel = hiltViewModel(),
    onDeleteEvent: (BookingItemEvent) -> Unit,
) {
    // Remembered so the same snackbar state survives recomposition and is shared by the host and
    // the event handler.
    val snackBarHostState = remember { SnackbarHostState() }

    AdOptionsScaffold(
        modifier,
        { DeleteDialogTopBar(viewModel) },
        deleteDialogContent,
        { SnackbarHost(snackBarHostState) },
    ) { _ ->
        val context = LocalContext.current

        ObserveAsEvents(viewModel.eventFlow) { event ->
            handleEvent(event, snackBarHostState, context, onDeleteEvent)
        }
    }
}

private val emptyContent: @Composable () -> Unit = {}

private val overlayContent: @Composable () -> Unit = {}

@Composable
public fun QuitDialog(onQuitClicked: () -> Unit) {
    ScaffoldHelper
        .Layout(
            background = emptyContent,
            dialog =
            {
                QuitDialogContent(onQuitClicked = onQuitClicked)
            },
        )
}
