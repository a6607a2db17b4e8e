/*
 * Renders a dynamic form screen from a view model's state flows, and shows a modal bottom sheet of
 * choices while a single-select question is open. Screen, external info and sub-step state are
 * collected with lifecycle awareness and passed to DynamicForm. Form events and choice events go
 * back through viewModel.onEvent, and dismissing the sheet calls onDismissChoiceQuestion.
 */
package fr.ixvator.features.obvenex.ui.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.views.questionfields.select.SelectFormChoiceSheetContent
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import kotlinx.coroutines.launch

@Composable
fun DynamicFormScreen(
    viewModel: AbstractDynamicFormViewModel,
    modifier: Modifier = Modifier,
    multilineTitle: Boolean = false,
    hasRequiredQuestions: Boolean = true,
    quotasActionTypeBanner: ObraRexQuotasAction.Type? = null,
) {
    // The sheet starts hidden, and the back handler's enabled flag is read from its currentValue.
    val modalSheetState = rememberModalBottomSheetState(true, SheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // With a null initial value, nothing is drawn until the flow first emits.
    val screenState by viewModel.screenStateFlow.collectAsStateWithLifecycle(initialValue = null)
    val externalInfoState by viewModel.externalInfoStateFlow.collectAsStateWithLifecycle()
    val subStepState by viewModel.subStepStateFlow.collectAsStateWithLifecycle()

    // The handler is enabled only while the sheet is not Hidden, so back presses with no sheet
    // showing reach other handlers.
    BackHandler(enabled = modalSheetState.currentValue != SheetValue.Hidden) {
        // Back closes the open sheet instead of leaving the screen
        coroutineScope.launch { modalSheetState.hide() }
    }

    // A null sub-step state is passed on as SubStepState.None.
    screenState?.let { state ->
        DynamicForm(
            dynamicFormScreenState = state,
            onEvent = viewModel::onEvent,
            modifier = modifier,
            multilineTitle = multilineTitle,
            hasRequiredQuestions = hasRequiredQuestions,
            externalInfoState = externalInfoState,
            subStepState = subStepState ?: SubStepState.None,
            quotasActionTypeBanner = quotasActionTypeBanner
        )
    }

    if (screenState?.singleSelectQuestionState != null) {
        // screenState is a delegated property and cannot be smart-cast, so it is read again into a
        // non-null local for the sheet content.
        val choiceState = screenState?.singleSelectQuestionState ?: return
        ModalBottomSheet(
            sheetState = modalSheetState,
            onDismissRequest = viewModel::onDismissChoiceQuestion
        ) {
            SelectFormChoiceSheetContent(
                choiceSelectQuestionSheetState = choiceState,
                onEvent = viewModel::onEvent,
                modifier = if (choiceState.isChoiceFilterEnabled()) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier.fillMaxWidth()
                }
            )
        }
    }
}
