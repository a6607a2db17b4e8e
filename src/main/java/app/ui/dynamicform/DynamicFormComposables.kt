/*
 * Shows a dynamic form screen from a view model and a choice bottom sheet over it.
 * DynamicFormScreen collects three view model flows with lifecycle awareness and passes their
 * current values, along with view model callbacks, to a private content composable. The content
 * composable keeps a sheet state, a coroutine scope and a snackbar host across recompositions. It
 * wires back handling and form effects. It draws the step screen only when screen state exists,
 * and the choice sheet only when that state carries a single select question.
 */
package app.ui.dynamicform

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui4.BackHandlerEffect
import app.bottomsheet.FormBottomSheet
import app.deposit.state.FormSettings
import app.deposit.state.ScreenState
import app.deposit.state.UiEventState
import app.dynamicform2.DynamicFormViewModel
import app.insets.withSheetInsets
import app.lifecycle.compose.collectAsLifecycleState
import app.lifecycle.compose.collectAsStateWithLifecycle
import app.snackbar.SnackbarHostState
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DynamicFormScreen(
    viewModel: DynamicFormViewModel,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
) {
    // Screen state may be null, in which case the content draws neither the step screen nor the
    // choice sheet.
    val screenState = viewModel.state.collectAsStateWithLifecycle()
    val uiEventState = viewModel.uiEventState.collectAsLifecycleState()
    val settings = viewModel.settings.collectAsStateWithLifecycle()
    DynamicFormContent(
        screenState = screenState.value,
        uiEventState = uiEventState.value,
        settings = settings.value,
        onDismissChoiceQuestion = viewModel::onDismissChoiceQuestion,
        onEvent = viewModel::onEvent,
        modifier = modifier,
        isCompact = isCompact,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DynamicFormContent(
    screenState: ScreenState?,
    uiEventState: UiEventState,
    settings: FormSettings,
    onDismissChoiceQuestion: () -> Unit,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier,
    isCompact: Boolean,
) {
    // Skipping the partial state means the sheet is either fully expanded or hidden, so the back
    // handler's check on visibility covers the whole open state.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The host is remembered so that the effects and the step screen below work on the same
    // instance across recompositions.
    val snackBarHostState = remember {
        SnackbarHostState()
    }
    // Back press closes the choice sheet while it is shown
    BackHandlerEffect(
        enabled = sheetState.isVisible,
        onBack = { coroutineScope.launch { sheetState.hide() } },
    )
    // Runs before the step screen and gets the same snackbar host and scope.
    renderFormEffects(
        snackBarHostState,
        onEvent,
        coroutineScope,
        uiEventState,
    )
    screenState?.let {
        renderStepScreen(
            it,
            onEvent,
            modifier,
            snackBarHostState,
            isCompact,
            uiEventState,
            settings,
        )
    }
    val singleSelectQuestionState = screenState?.singleSelectQuestionState
    if (singleSelectQuestionState != null) {
        // The sheet stays composed while question state is non-null, and dismissing it reports to
        // the view model through onDismissChoiceQuestion rather than only hiding it locally.
        FormBottomSheet(
            onDismissRequest = onDismissChoiceQuestion,
            modifier = modifier.fillMaxSize().withSheetInsets(),
            sheetState = sheetState,
        ) {
            ChoiceQuestionContent(singleSelectQuestionState, onEvent)
        }
    }
}
