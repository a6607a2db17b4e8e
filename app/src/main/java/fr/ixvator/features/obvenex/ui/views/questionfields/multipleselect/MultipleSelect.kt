/*
 * Shows a multiple-choice question as a read-only select field that summarises the selected
 * labels, and opens a modal bottom sheet holding MultipleSelectModal while the field is expanded.
 * The local expanded flag is the only state this composable owns: the field toggles it, and each
 * dismiss callback clears it. The summary text is rebuilt from questionState on every
 * recomposition.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.multipleselect

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleChoiceAnswerState.Choice
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun MultipleSelect(
    questionState: QuestionState.QuestionItemState.MultipleSelectQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val sheetState = rememberModalBottomSheetState(true, SheetValue.Hidden)
    val helperModalStates = questionState.decoration.helperModalStates
    val helperText = questionState.decoration.helperTextState?.body
    val enable = questionState.decoration.isDisabled.not()
    val errorMessage = questionState.error?.errorMessage
    // Keeps the labels of selected choices in their original order, so the summary follows the
    // order of the choices list.
    val answers = questionState.answer.choices.filter(Choice::isSelected).map(Choice::label)
    // Held with remember, so it survives recomposition, but it resets to closed if the composable
    // leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.focusable()
    ) {
        // Arguments: value, onValueChange, expanded, onExpandedChange, onDismissRequest, modifier,
        // enabled, readOnly, required, label, placeholder, helper, leadingContent, state, stateMessage
        SelectTextField(
            if (answers.isEmpty()) {
                // Shown only when nothing is selected.
                stringResource(R.string.obvenex_select_field_hint)
            } else {
                // At most two labels are written out, followed by a count of the rest. For
                // example, A, B, C and D selected gives "A, B, + 2"; A and B alone gives "A, B".
                answers.take(n = 2).joinToString(separator = ", ") +
                    if (answers.size > 2) ", + ${answers.size - 2}" else ""
            },
            {},
            false,
            { expanded = !expanded },
            { expanded = false },
            Modifier.fillMaxWidth(),
            enable,
            true,
            false,
            questionState.label,
            null,
            helperText,
            null,
            if (errorMessage != null) TextFieldState.Error else null,
            errorMessage
        ) {}
        // The spacer and helper modals appear only when the decoration supplies helper modal
        // states.
        helperModalStates?.let {
            VerticalSpacer(SpaceSize.medium)
            HelperModals(modals = it)
        }
    }

    // The sheet is composed only while expanded is true. The sheet's own dismissal, the field's
    // dismissal and the modal's dismissal each set it back to false.
    if (expanded) {
        ModalBottomSheet(
            onDismissRequest = { expanded = false },
            sheetState = sheetState
        ) {
            // Receives the full question state and onEvent. Its dismiss callback closes the sheet.
            MultipleSelectModal(
                questionState = questionState,
                onEvent = onEvent,
                modifier = Modifier,
                onDismissRequest = { expanded = false }
            )
        }
    }
}
