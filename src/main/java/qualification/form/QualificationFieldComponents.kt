/*
 * Renders a multiple-select question as a read-only field that summarises the selected labels and
 * opens a bottom sheet to change them. Tapping the field sets a local flag that composes
 * RefreshQualificationModal around QualificationSubmitForm, which gets the same state. On submit
 * the sheet is animated closed first; only then is the flag cleared and the event passed to
 * onEvent.
 */
package qualification.form

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.deposit.state.MultipleSelectQuestionState
import app.ui4.ModalSupport
import app.dynamicform.Event
import app.form.fields.ErrorLevel
import app.form.fields.InputField
import app.carousel.Dimens
import app.ui.sheet.RefreshQualificationModal
import app.ui.spacing.VerticalSpacer
import kotlinx.coroutines.launch

/**
 * Field-level composable: InputField → optional ModalSupport → optional RefreshQualificationModal.
 */
object QualificationFieldComponents {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun QualificationField(
        state: MultipleSelectQuestionState,
        onEvent: (Event) -> Unit,
        modifier: Modifier,
    ) {
        val decorationState = state.decoration
        // Plain remember keeps the open flag across recompositions but resets it to closed if this
        // composable leaves the composition.
        var showSheet by remember { mutableStateOf(false) }
        // Skipping the partial state means the sheet is only fully expanded or hidden, so hide()
        // goes straight to hidden.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        val helperTextStates = decorationState.helperModalStates
        val helperText = decorationState.helperTextState?.body
        val isActive = !decorationState.isDisabled
        // A null error gives both a null error level and a null message, so no error styling is
        // shown.
        val errorMessage = state.error?.message()

        val list = state.answer.a

        val selectedLabels = list
            .filter { it.isSelected }
            .map { it.label }

        Column(modifier = modifier.focusable()) {
            // Up to two labels are listed, the remaining ones are summarised as a count
            val selectedValue = when {
                selectedLabels.isEmpty() -> stringResource(2132086222)
                // For example, selections A, B, C and D yield "A, B, + 2", while one or two
                // selections are shown in full.
                selectedLabels.size <= 2 -> selectedLabels.joinToString(", ")
                else -> selectedLabels.take(2).joinToString(", ") + ", + " + (selectedLabels.size - 2)
            }

            // Both value changes and taps only open the sheet, so the shown text is never edited
            // here.
            InputField(
                value = selectedValue,
                focus = false,
                onValueChange = { showSheet = true },
                onTap = { showSheet = true },
                modifier = Modifier.fillMaxWidth(),
                isActive = isActive,
                isRequired = decorationState.isMandatory,
                label = decorationState.label,
                helperText = helperText,
                errorLevel = errorMessage?.let { ErrorLevel.Error },
                errorMessage = errorMessage,
                trailingIcon = emptyContent,
            )

            if (helperTextStates != null) {
                VerticalSpacer(Dimens.spacing)
                ModalSupport(modalStates = helperTextStates)
            }
        }

        // The sheet exists only while the flag is set, so the submit form and its remembered
        // selection are recreated on each opening.
        if (showSheet) {
            RefreshQualificationModal(
                onDismissRequest = { showSheet = false },
                modifier = Modifier.fillMaxWidth().statusBarsPadding(),
                bottomSheetState = bottomSheetState,
            ) {
                QualificationSubmitComponents.QualificationSubmitForm(
                    state = state,
                    modifier = Modifier,
                    onSubmit = { event ->
                        // The sheet is hidden before the event is forwarded
                        scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                            // Runs after the hide job finishes or is cancelled, so the sheet
                            // leaves composition only once closing has ended.
                            showSheet = false
                            onEvent(event)
                        }
                    },
                )
            }
        }
    }

    /**
     * Passed as the trailing icon so the field draws nothing in that slot.
     */
    private val emptyContent: @Composable () -> Unit = {}
}
