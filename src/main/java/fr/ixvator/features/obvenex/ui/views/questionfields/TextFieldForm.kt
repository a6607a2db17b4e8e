/*
 * Renders one text question of a dynamic form as a multiline or single-line field and keeps the
 * edited text in local Compose state per question. Every edit goes through onTextFieldValueChange,
 * which filters it by length and by the representation's rules before the local state changes.
 * Only then is a DynamicFormEvent.UpdateAnswerEvent sent through onEvent. Errors, helper text,
 * limits and the disabled flag come in through questionState, so the field shows what the form
 * model decides while the typed text stays local.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.FormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.standardlibraryextensions.toCents

import org.jetbrains.annotations.VisibleForTesting

/**
 * Reads display settings and the current error from questionState and shows a multiline field only
 * for TextArea; every other representation gets a single-line field.
 */
@Composable
internal fun TextFieldForm(
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val helperText = questionState.decoration.helperTextState?.body
    val helperModal = questionState.decoration.helperModalStates
    val identifier = questionState.questionIdentifier.toQuestionIdentifier()

    val maxLength = questionState.decoration.maxLength
    val enable = !questionState.decoration.isDisabled
    val questionText = questionState.label
    val textRepresentation = questionState.textRepresentation

    // Turns the error state into the message shown under the field. For TooLongAnswerError the
    // message is built from a string resource with the allowed maxLength, while the other errors
    // carry their own text; null means no error styling.
    val errorState = when (val error = questionState.error) {
        is FormErrorState.BusinessError,
        is FormErrorState.MandatoryError,
        is FormErrorState.RegexError -> error.errorMessage

        is FormErrorState.TooLongAnswerError -> stringResource(
            R.string.obvenex_too_long_answer_error_message, error.maxLength
        )

        null -> null
    }
    // Local editing state, rebuilt only when the question's unique identifier changes, so later
    // changes to questionState.answer from outside do not overwrite what the user is typing. The
    // cursor starts at the end of the saved answer, e.g. answer "abc" puts the selection at 3.
    var textFieldValueState by remember(
        key1 = identifier.uniqueIdentifier
    ) {
        mutableStateOf(
            TextFieldValue(
                text = questionState.answer.value,
                selection = TextRange(questionState.answer.value.length)
            )
        )
    }

    if (textRepresentation == VisualRepresentation.TextRepresentation.TextArea) {
        // Tracks typed length against maxLength; when maxLength is null it starts with limit 0 and
        // is neither shown nor updated.
        var counter by remember(key1 = identifier.uniqueIdentifier) {
            mutableStateOf(
                TextFieldCharacterCounter(
                    questionState.answer.value.length,
                    maxLength ?: 0
                )
            )
        }

        // Supporting text shows the error when there is one, else the helper text, and an error
        // also switches the field to TextFieldState.Error; at most 10 lines are visible.
        MultilineTextField(
            value = textFieldValueState,
            onTextFieldValueChanged = {
                onTextFieldValueChange(
                    onEvent = onEvent,
                    questionIdentifier = identifier,
                    maxLength = maxLength,
                    textRepresentation = textRepresentation,
                    textFieldValueState = textFieldValueState,
                    newTextFieldValue = it,
                    textFieldValueStateUpdate = { updatedTextFieldValue ->
                        textFieldValueState = updatedTextFieldValue
                    }
                )

                if (maxLength != null) {
                    // Reads the state after onTextFieldValueChange has run, so the count follows
                    // accepted text only; a dropped edit keeps the previous length.
                    counter = TextFieldCharacterCounter(textFieldValueState.text.length, maxLength)
                }
            },
            onClearNeeded = {
                textFieldValueState = TextFieldValue()
                onEvent(DynamicFormEvent.UpdateAnswerEvent(FormAnswer.NotAnsweredYet(identifier)))
                if (maxLength != null) {
                    // Clearing skips onTextFieldValueChange, so the text, the NotAnsweredYet
                    // answer and this zero count are all reset here directly.
                    counter = TextFieldCharacterCounter(0, maxLength)
                }
            },
            modifier = modifier,
            enabled = enable,
            label = questionText,
            supportingText = errorState ?: helperText,
            counter = counter.takeIf { maxLength != null },
            state = TextFieldState.Error.takeIf { errorState != null },
            errorMessage = errorState,
            keyboardOptions = getKeyboardOptions(textRepresentation),
            maxLines = 10
        )
    } else {
        // Single-line path with the same edit handling, but without a character counter.
        TextField(
            value = textFieldValueState,
            onValueChange = {
                onTextFieldValueChange(
                    onEvent = onEvent,
                    questionIdentifier = identifier,
                    maxLength = maxLength,
                    textRepresentation = textRepresentation,
                    textFieldValueState = textFieldValueState,
                    newTextFieldValue = it,
                    textFieldValueStateUpdate = { updatedTextFieldValue ->
                        textFieldValueState = updatedTextFieldValue
                    }
                )
            },
            modifier = modifier,
            enabled = enable,
            label = questionText,
            supportingText = errorState ?: helperText,
            state = TextFieldState.Error.takeIf { errorState != null },
            errorMessage = errorState,
            keyboardOptions = getKeyboardOptions(textRepresentation)
        )
    }

    // Helper modals, when the decoration has any, are composed after the field.
    helperModal?.HelperModals()
}

/**
 * Decides whether an edit is applied locally and which answer to publish. The checks run in order,
 * and each early return drops the edit so the previous value stays on screen.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
private fun onTextFieldValueChange(
    onEvent: (DynamicFormEvent) -> Unit,
    questionIdentifier: QuestionIdentifier,
    maxLength: Int?,
    textRepresentation: VisualRepresentation.TextRepresentation,
    textFieldValueState: TextFieldValue,
    newTextFieldValue: TextFieldValue,
    textFieldValueStateUpdate: (TextFieldValue) -> Unit
) {
    if (textFieldValueState == newTextFieldValue) {
        return
    }

    // Only the cursor or IME composition changed: the change is kept locally so selection and
    // composing keep working, but no answer event is sent because the text is the same.
    if (textFieldValueState.text == newTextFieldValue.text && (textFieldValueState.composition != newTextFieldValue.composition || textFieldValueState.selection != newTextFieldValue.selection)) {
        textFieldValueStateUpdate(newTextFieldValue)
        return
    }

    // Empty text is accepted before the length and rule checks, because patterns such as
    // positiveDigitRegex do not match an empty string; the question is then marked unanswered.
    if (newTextFieldValue.text.isEmpty()) {
        textFieldValueStateUpdate(newTextFieldValue)
        onEvent(DynamicFormEvent.UpdateAnswerEvent(FormAnswer.NotAnsweredYet(questionIdentifier)))
        return
    }
    // Rejects growth past maxLength but lets shorter edits through, so text already over the limit
    // can be trimmed. With maxLength 5, "abcde" to "abcdef" is dropped, while "abcdefg" to
    // "abcdef" is applied.
    if (maxLength != null && newTextFieldValue.text.length > maxLength && newTextFieldValue.text.length >= textFieldValueState.text.length) {
        return
    }

    // Edits that fail the representation's rule are dropped, so the field never shows such text,
    // e.g. typing "0" into an empty Price field.
    if (!newTextFieldValue.text.isTextMatchingRules(textRepresentation)) {
        return
    }

    textFieldValueStateUpdate(newTextFieldValue)

    // Price and ProShippingCustomDeliveryPrice publish the raw text as a SingleAnswer.
    val formEvent = when (textRepresentation) {
        VisualRepresentation.TextRepresentation.Price,
        VisualRepresentation.TextRepresentation.ProShippingCustomDeliveryPrice -> {
            DynamicFormEvent.UpdateAnswerEvent(
                FormAnswer.SingleAnswer(
                    value = newTextFieldValue.text,
                    questionIdentifier = questionIdentifier
                )
            )
        }

        // The text is converted with toCents; a null result marks the question unanswered instead
        // of storing a PriceInCentsAnswer, even though the field keeps showing the typed text.
        VisualRepresentation.TextRepresentation.PriceInCents,
        VisualRepresentation.TextRepresentation.ProSellersFeesInCents -> {
            val cents = newTextFieldValue.text.toCents()
            if (cents == null) {
                DynamicFormEvent.UpdateAnswerEvent(
                    FormAnswer.NotAnsweredYet(
                        questionIdentifier = questionIdentifier
                    )
                )
            } else {
                DynamicFormEvent.UpdateAnswerEvent(
                    FormAnswer.PriceInCentsAnswer(
                        value = newTextFieldValue.text,
                        cents = cents,
                        questionIdentifier = questionIdentifier
                    )
                )
            }
        }

        // All remaining representations publish the accepted text unchanged.
        VisualRepresentation.TextRepresentation.Phone,
        VisualRepresentation.TextRepresentation.Email,
        VisualRepresentation.TextRepresentation.Integer,
        VisualRepresentation.TextRepresentation.TextSingleLine,
        VisualRepresentation.TextRepresentation.TextArea -> {
            DynamicFormEvent.UpdateAnswerEvent(
                FormAnswer.SingleAnswer(newTextFieldValue.text, questionIdentifier)
            )
        }
    }

    // Reached for every accepted non-empty text change, after the local state has been updated.
    onEvent(formEvent)
}

/**
 * Tests the whole string against the representation's input rule; email, phone and free-text
 * fields accept any text.
 */
@VisibleForTesting
internal fun String.isTextMatchingRules(
    textRepresentation: VisualRepresentation.TextRepresentation
) = when (textRepresentation) {
    VisualRepresentation.TextRepresentation.Email,
    VisualRepresentation.TextRepresentation.Phone,
    VisualRepresentation.TextRepresentation.TextSingleLine,
    VisualRepresentation.TextRepresentation.TextArea -> true

    // Whole-string match of a digit from 1 to 9 followed by any digits, so "120" passes while "0",
    // "012" and "1.5" fail.
    VisualRepresentation.TextRepresentation.Price -> positiveDigitRegex.matches(this)

    // Any run of digits, leading zeros included, e.g. "007"; isDigit also accepts non-ASCII
    // Unicode digits.
    VisualRepresentation.TextRepresentation.Integer -> this.all { it.isDigit() }

    VisualRepresentation.TextRepresentation.PriceInCents,
    VisualRepresentation.TextRepresentation.ProSellersFeesInCents,
    VisualRepresentation.TextRepresentation.ProShippingCustomDeliveryPrice -> {
        // An integer without leading zeros, or 0, optionally followed by '.' or ',' and at most
        // two decimals: "0,5", "12." and "3.99" pass, while "01" and "1.234" fail.
        priceWithDecimalRegex.matches(this)
    }
}

/**
 * Picks capitalization and keyboard type per representation. Only the free-text fields capitalize
 * sentences, and the decimal-pattern representations get a decimal keyboard so a separator can be
 * typed.
 */
private fun getKeyboardOptions(type: VisualRepresentation.TextRepresentation): KeyboardOptions =
    when (type) {
        VisualRepresentation.TextRepresentation.Email -> {
            // Email uses KeyboardCapitalization.None, so the keyboard does not suggest upper case
            // for the address.
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email
            )
        }

        VisualRepresentation.TextRepresentation.Phone -> {
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Phone
            )
        }

        VisualRepresentation.TextRepresentation.Price,
        VisualRepresentation.TextRepresentation.Integer -> {
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Number
            )
        }

        VisualRepresentation.TextRepresentation.PriceInCents,
        VisualRepresentation.TextRepresentation.ProSellersFeesInCents,
        VisualRepresentation.TextRepresentation.ProShippingCustomDeliveryPrice -> {
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Decimal
            )
        }

        VisualRepresentation.TextRepresentation.TextSingleLine,
        VisualRepresentation.TextRepresentation.TextArea -> {
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            )
        }
    }
