/*
 * Renders an editable decimal price field for a shipping-pro question in a dynamic form and turns
 * each edit into an answer event. The composable keeps its own TextFieldValue and hands every
 * keyboard change to onTextFieldValueChange. That function filters the change, writes accepted
 * values back through a callback and emits UpdateAnswerEvent carrying either a price in cents or
 * NotAnsweredYet. A LaunchedEffect replays the stored answer through the same path whenever the
 * external info state changes.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.FormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.priceWithDecimalRegex
import fr.ixvator.libraries.standardlibraryextensions.fromFloatingToCentsOrNull

@Composable
internal fun ShippingProTextFieldForm(
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    externalInfoState: ExternalInfoState,
    modifier: Modifier = Modifier
) {
    val label = questionState.label
    val helperMessage = questionState.decoration.helperTextState?.body
    val helperModalButtonsState = questionState.decoration.helperModalStates
    val identifier = questionState.questionIdentifier.toQuestionIdentifier()
    val maxLength = questionState.decoration.maxLength

    // The field is only editable for a shipping pro state without free custom delivery
    val isFreeShipment = (externalInfoState as? ExternalInfoState.ShippingProState)?.isFreeCustomDelivery ?: true
    val isEnabled = !questionState.decoration.isDisabled && !isFreeShipment

    val storedValue = questionState.answer.value
    val error: FormErrorState? = questionState.error
    // A too-long error gets a localized message built with the limit; every other error kind
    // reuses the message the error already carries.
    val errorMessage: String? = when (error) {
        is FormErrorState.TooLongAnswerError -> stringResource(
            id = R.string.obvenex_too_long_answer_error_message,
            error.maxLength
        )
        is FormErrorState.BusinessError,
        is FormErrorState.MandatoryError,
        is FormErrorState.RegexError,
        is FormErrorState.DateError -> questionState.error?.errorMessage
        null -> null
    }

    // Keyed only on the question's unique identifier, so a later change to storedValue does not
    // reset this local value; the cursor starts after the last character.
    var textFieldState: TextFieldValue by remember(identifier.uniqueIdentifier) {
        mutableStateOf(
            TextFieldValue(text = storedValue, selection = TextRange(storedValue.length))
        )
    }

    // When there is an error message it replaces the helper text, and the Error state is set only
    // then.
    TextField(
        value = textFieldState,
        onValueChange = {
            onTextFieldValueChange(
                onEvent,
                identifier,
                maxLength,
                textFieldState,
                it,
                onFormattedStringUpdated = { formattedValue ->
                    textFieldState = formattedValue
                })
        },
        modifier = modifier,
        enabled = isEnabled,
        label = label,
        helper = errorMessage ?: helperMessage,
        state = errorMessage?.let { TextFieldState.Error },
        stateMessage = errorMessage,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            capitalization = KeyboardCapitalization.None
        )
    )

    helperModalButtonsState?.let {
        HelperModals(helperModalStates = it)
    }

    // Runs on first composition and again on each change of externalInfoState, pushing the stored
    // answer through the normal change path; if the field already shows that value, the equality
    // check returns early and no event is sent.
    LaunchedEffect(key1 = externalInfoState) {
        onTextFieldValueChange(
            onEvent,
            identifier,
            maxLength,
            textFieldState,
            TextFieldValue(text = storedValue, selection = TextRange(storedValue.length)),
            onFormattedStringUpdated = { formattedValue ->
                textFieldState = formattedValue
            }
        )
    }
}

/**
 * Checks run in order: unchanged, cursor or composition only, cleared, too long, then regex; the
 * first case that applies decides the outcome.
 */
private fun onTextFieldValueChange(
    onEvent: (DynamicFormEvent) -> Unit,
    identifier: QuestionIdentifier,
    maxLength: Int?,
    currentValue: TextFieldValue,
    newValue: TextFieldValue,
    onFormattedStringUpdated: (TextFieldValue) -> Unit
) {
    // An identical value needs no update and no event.
    if (currentValue == newValue) return

    // Formatted text has been modified without modifying the actual text
    if (currentValue.text == newValue.text &&
        (
            currentValue.composition != newValue.composition ||
                currentValue.selection != newValue.selection
            )
    ) {
        // Only the selection or composition moved, so the local value follows but the answer is
        // left unchanged.
        onFormattedStringUpdated(newValue)
        return
    }

    val text = newValue.text
    // Handle cleared field
    if (text.isEmpty()) {
        onFormattedStringUpdated(newValue)
        // An empty field clears the answer before the regex is tried.
        onEvent(DynamicFormEvent.UpdateAnswerEvent(FormAnswer.NotAnsweredYet(identifier)))
        return
    }

    // Reject a too long answer unless characters are being erased
    if (maxLength != null && text.length > maxLength && text.length >= currentValue.text.length) {
        // With maxLength 5, going from "12.50" to "12.505" is dropped and the field keeps "12.50".
        // Going from a 7-character value to a 6-character one is still accepted, so an over-long
        // value can be shortened.
        return
    }

    // Text that fails the regex is ignored: neither the displayed value nor the answer changes.
    if (priceWithDecimalRegex.matches(text)) {
        onFormattedStringUpdated(newValue)
        // If conversion gives null, the typed text stays displayed but the answer is reported as
        // NotAnsweredYet.
        val cents = text.fromFloatingToCentsOrNull()
        onEvent(
            cents?.let {
                DynamicFormEvent.UpdateAnswerEvent(
                    answer = FormAnswer.PriceInCentsAnswer(
                        priceInCents = it,
                        questionIdentifier = identifier
                    )
                )
            } ?: DynamicFormEvent.UpdateAnswerEvent(
                answer = FormAnswer.NotAnsweredYet(
                    questionIdentifier = identifier
                )
            )
        )
    }
}
