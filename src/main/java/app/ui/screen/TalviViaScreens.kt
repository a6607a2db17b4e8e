/*
 * Builds the form screen. renderFormScreen collects the view model's state with lifecycle
 * awareness, launches a BackgroundTask, and passes remembered method references into
 * renderFormScaffold. The scaffold puts a top bar with onClose, a snackbar host and a
 * FormContentLambda body over safe-drawing insets. renderFormBody lays out form content through
 * ActionButton with 16 dp gaps and padding, and it wraps its inputs in a remembered ScreenLambda.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.background2.BackgroundTask
import content.FormContentLambda
import app.meldevik.ui.ScreenLambda
import lambdas.ScreenContentLambda
import scaffold.AdOptionsScaffold
import snackbar.AppSnackbarHostState
import app.ui.compose15.ActionButton
import app.ui.compose15.ComposeHelpers

@Composable
internal fun renderFormBody(
    state: GalneMexSiretViewModel,
    onFieldCheck: (TalviViaField, Boolean) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // One value drives both the gap between items and all four padding sides, so changing it
    // changes both together.
    val spacing = 16.dp
    val horizontalArrangement = Arrangement.spacedBy(spacing)
    val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
    val cachedLambdaA = run {
        val newLambdaC = state
        val cachedLambdaB = onFieldCheck
        val cachedLambdaC = onRetry
        val cachedLambdaD = onClose
        // The content lambda is rebuilt only when one of the four inputs changes, so ActionButton
        // receives the same instance across recompositions that leave them unchanged.
        remember(newLambdaC, cachedLambdaB, cachedLambdaC, cachedLambdaD) {
            ScreenLambda(
                newLambdaC,
                cachedLambdaB,
                cachedLambdaC,
                cachedLambdaD,
                21,
            )
        }
    }
    ActionButton(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        content = cachedLambdaA,
    )
}

@Composable
fun renderFormScreen(
    onClose: () -> Unit,
    onFeedbackClick: () -> Unit,
    onFieldsSave: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AnimatedContainerLambda = hiltViewModel(),
) {
    // With collectAsStateWithLifecycle, collection pauses while the lifecycle is below STARTED,
    // and the last value stays shown.
    val currentState by viewModel.state.collectAsStateWithLifecycle()
    // Remembered without keys, so one host state lasts for the composition and is shared by
    // BackgroundTask and the scaffold.
    val snackbarState = remember { AppSnackbarHostState() }
    val resources = ComposeHelpers.getLocalResources()
    val scope = rememberCoroutineScope()
    // A new task object is built only when viewModel, onFieldsSave, scope or resources change, and
    // snackbarState needs no key because it is fixed for the composition.
    val effect = remember(viewModel, onFieldsSave, scope, resources) {
        BackgroundTask(viewModel, onFieldsSave, scope, snackbarState, resources, null, 9)
    }
    // The only key is Unit, so the effect block runs once when the screen enters composition, and
    // a later task instance from remember does not restart it.
    LaunchedEffect(
        Unit,
        effect,
    )
    // Remembering the references per viewModel gives the scaffold stable callbacks instead of new
    // references on each recomposition.
    val retryAction = remember(viewModel) { viewModel::onRetry }
    val fieldCheckAction = remember(viewModel) { viewModel::onFieldCheck }
    val confirmAction = remember(viewModel) { viewModel::onConfirm }
    renderFormScaffold(
        currentState,
        snackbarState,
        retryAction,
        onClose,
        fieldCheckAction,
        onFeedbackClick,
        confirmAction,
        modifier,
    )
}

@Composable
fun renderFormScaffold(
    state: FormViewModel,
    snackbarHostState: AppSnackbarHostState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onFieldCheck: (TalviViaField, Boolean) -> Unit,
    onFeedbackClick: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier,
) {
    // fillMaxSize is added after the caller's modifier, so the scaffold takes all the space it is
    // offered.
    val modifier2 = modifier.fillMaxSize()
    val cachedLambdaA = state
    val cachedLambdaB = onFieldCheck
    val cachedLambdaC = onFeedbackClick
    val cachedLambdaD = onConfirm
    val cachedLambdaE = onRetry
    val cachedLambdaF = run {
        FormContentLambda(cachedLambdaA, cachedLambdaB, cachedLambdaC, cachedLambdaD, cachedLambdaE, 5)
    }
    val cachedLambdaG = run {
        val newLambdaC = onClose
        TopBarLambda(0, newLambdaC)
    }
    val cachedLambdaH = snackbarHostState
    val cachedLambdaI = run {
        ScreenContentLambda(cachedLambdaH, 5)
    }
    // safeDrawing covers system bars, display cutouts and the keyboard, so the content padding
    // keeps the form clear of all three.
    AdOptionsScaffold.render(
        modifier = modifier2,
        topBar = cachedLambdaG,
        snackbarHost = cachedLambdaI,
        contentWindowInsets = WindowInsets.safeDrawing,
        content = cachedLambdaF,
    )
}
