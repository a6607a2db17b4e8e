/*
 * Renders a price field with a decimal keyboard, keeps the edited TextFieldValue in local state
 * and hands every change to onTextFieldValueChange with a copy of the question state. Before
 * handing it on, the decoration's max length is raised by one when the new text holds a decimal
 * separator, so "1234,56" with maxLength 6 is passed a limit of 7. A message from
 * TextFieldFormErrorProvider replaces the helper text and puts the field in its error state.
 * hasDecimal finds the separator either from the default locale or as '.' or ','.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.libraries.compose.res.resources
import java.text.DecimalFormatSymbols
import org.jetbrains.annotations.VisibleForTesting

@Composable
internal fun PriceInCentsTextForm(
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val label = questionState.label
    val questionIdentifier = questionState.questionIdentifier
    // Keyed on the question identifier, so the text resets only when the field shows another
    // question, with the cursor placed after the initial answer. Later answer changes for the same
    // question do not overwrite it.
    val textFieldValue = remember(questionIdentifier) {
        mutableStateOf(
            TextFieldValue(
                questionState.answer.value,
                TextRange(questionState.answer.value.length)
            )
        )
    }

    // Remembered per state holder, so the same setter lambda reaches onTextFieldValueChange on
    // every recomposition.
    val updateTextFieldValue: (TextFieldValue) -> Unit = remember(textFieldValue) {
        { newTextFieldValue: TextFieldValue ->
            textFieldValue.value = newTextFieldValue
        }
    }

    val textFormError = TextFieldFormErrorProvider.getErrorMessage(
        resource = resources(),
        error = questionState.error,
    )
    // A validation error wins over the helper body; with neither, no supporting text is shown.
    val supportingText = textFormError
        ?: questionState.decoration.helperTextState?.body

    val enabled = !questionState.decoration.isDisabled
    // A null max length stays null after the decimal allowance, because the addition uses a safe
    // call.
    val maxLength = questionState.decoration.maxLength

    // Only the copied question state carries the raised limit, so the stored decoration keeps its
    // original max length for the next edit.
    TextField(
        value = textFieldValue.value,
        onValueChange = { newTextFieldValue ->
            // A decimal separator is allowed as one additional character in the max length.
            val hasDecimal = hasDecimal(newTextFieldValue.text)
            val decimalBypassCount = if (hasDecimal) 1 else 0
            val updatedMaxLength = maxLength?.plus(decimalBypassCount)

            val updatedQuestionDecoration = questionState.decoration.copy(
                maxLength = updatedMaxLength
            )
            onTextFieldValueChange(
                textFieldValue = textFieldValue.value,
                newTextFieldValue = newTextFieldValue,
                questionState = questionState.copy(decoration = updatedQuestionDecoration),
                onEvent = onEvent,
                updateTextFieldValue = updateTextFieldValue,
            )
        },
        enabled = enabled,
        label = label,
        placeholder = questionState.decoration.placeholder,
        helperText = supportingText,
        suffix = {
            questionState.decoration.unit?.let { unit ->
                Text(unit)
            }
        },
        textFieldState = if (textFormError != null) TextFieldState.Error else null,
        error = textFormError,
        keyboardOptions = TextFieldKeyboardOptionsProvider
            .getKeyboardOptions(VisualRepresentation.TextRepresentation.PriceInCents),
        modifier = modifier,
    )
}

/**
 * Reports whether the text holds a decimal separator; an empty string returns false.
 */
@VisibleForTesting
internal fun hasDecimal(inputString: String): Boolean {
    // Separator of the device's default locale, checked first.
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
    val decimalSeparators = listOf('.', ',')
    for (i in inputString.indices) {
        if (inputString[i] == decimalSeparator) {
            return true
        }
    }
    // '.' and ',' count in any locale, so "12.5" and "12,5" both return true.
    for (separator in decimalSeparators) {
        if (inputString.contains(separator)) {
            return true
        }
    }
    // Text with no separator, such as "1234", gets no extra length.
    return false
}
