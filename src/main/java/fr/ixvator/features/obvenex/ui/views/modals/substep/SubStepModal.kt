/*
 * Shows a sub-step's screen in a modal bottom sheet and renders a screen's question list.
 * SubStepModal keeps its own copy of the sub-step state and composes the sheet only while that
 * copy is non-null. A dismiss request hides the sheet, clears the copy, then calls onDismiss, in
 * that order. DynamicMainContent hands a screen's question states to QuestionsList.
 */
package fr.ixvator.features.obvenex.ui.views.modals.substep

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.views.QuestionsList
import kotlinx.coroutines.launch

@Composable
internal fun SubStepModal(
    state: SubStepState? = null,
    onDismiss: () -> Unit,
    subStepScreen: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Seeded once from state; later state arguments don't change it, so only the dismiss path
    // clears it.
    val bottomSheetModal = remember { mutableStateOf(state) }

    // Starts hidden and skips the half-open position.
    val hideBottomSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden
    )
    val scope = rememberCoroutineScope()

    // Back is intercepted only while the sheet is visible; hide() suspends, so it runs in a
    // coroutine.
    BackHandler(hideBottomSheet.isVisible) {
        scope.launch { hideBottomSheet.hide() }
    }
    if (bottomSheetModal.value != null) {
        val modifierSheet = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // hide() is a suspend call, so the state is cleared and onDismiss called only
                    // after it returns.
                    hideBottomSheet.hide()
                    bottomSheetModal.value = null
                    onDismiss()
                }
            },
            modifier = modifierSheet,
            sheetState = hideBottomSheet
        ) {
            // Checked again because the dismiss path can set the copy to null.
            if (bottomSheetModal.value != null) {
                if (subStepScreen == null) {
                    // With no screen to show, dismissal is requested once from an effect.
                    LaunchedEffect(Unit) {
                        onDismiss()
                    }
                } else {
                    subStepScreen()
                }
            }
        }
    }
}

@Composable
internal fun DynamicMainContent(
    state: ScreenState?,
    externalInfoState: ExternalInfoState,
    onEvent: (DynamicFormEvent) -> Unit
    ) {
    // A null screen state renders nothing.
    if (state != null) {
        QuestionsList(state.questionStates, onEvent, Modifier, externalInfoState)
    }
}
