/*
 * Shows a month/year date question as a text field whose text holds the answer without slashes,
 * with MonthYearDateVisualTransformation drawing them for display. The answer is kept in local
 * TextFieldValue state keyed on that text. Each edit is checked by isValidMonthYearDateInput;
 * rejected edits are dropped, and accepted ones go to onTextFieldValueChange with the onEvent
 * callback and a setter for the local state. An error from questionState replaces the helper text
 * and puts the field in error state.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator.isValidMonthYearDateInput
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.visualtransformation.MonthYearDateVisualTransformation
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.standardlibraryextensions.remove

@Composable
internal fun MonthYearDateTextForm(
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val label = questionState.label
    // If the answer holds "03/2024", the field text is "032024".
    val inputText = questionState.answer.value.remove("/")
    // Keyed on inputText, so a new answer from the state replaces local edits, while
    // recompositions with the same answer keep the cursor.
    var textFieldValue by remember(inputText) {
        // Collapsed selection at the end, offset 6 for "032024", so typing continues after the
        // last digit.
        mutableStateOf(TextFieldValue(inputText, selection = TextRange(inputText.length)))
    }
    // In this function, the local value changes only through this setter or a new answer.
    val onUpdateTextFieldValue: (TextFieldValue) -> Unit = { newTextFieldValue ->
        textFieldValue = newTextFieldValue
    }
    val errorMessage = TextFieldFormErrorProvider.getErrorMessage(
        resources = resources(),
        error = questionState.error
    )
    // With neither an error nor decoration helper text, helperText is null.
    val helperText = errorMessage ?: questionState.decoration.helperTextState?.body

    TextField(
        modifier = modifier,
        value = textFieldValue,
        enabled = !questionState.decoration.isDisabled,
        onValueChange = { newTextFieldValue ->
            if (isValidMonthYearDateInput(newTextFieldValue.text)) {
                // textFieldValue here is the value before this edit.
                onTextFieldValueChange(
                    currentInputValue = textFieldValue,
                    newInputValue = newTextFieldValue,
                    questionState = questionState,
                    onEvent = onEvent,
                    onUpdateTextFieldValue = onUpdateTextFieldValue
                )
            }
        },
        label = label,
        placeholder = questionState.decoration.placeholder,
        helperText = helperText,
        state = if (errorMessage != null) TextFieldState.Error else null,
        errorMessage = errorMessage,
        visualTransformation = MonthYearDateVisualTransformation(),
        keyboardOptions = TextFieldKeyboardOptionsProvider.getKeyboardOptions(
            textRepresentation = VisualRepresentation.TextRepresentation.MonthYearDate
        )
    )
}
