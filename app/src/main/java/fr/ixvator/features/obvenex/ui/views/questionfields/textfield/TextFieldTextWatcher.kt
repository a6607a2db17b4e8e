/*
 * Filters each edit of a text question field and turns accepted text into a form answer.
 * onTextFieldValueChange compares the old and new TextFieldValue and passes an edit to
 * updateTextFieldValue only after it clears the length limit and isTextMatchingRules for the
 * question's TextRepresentation. A rejected edit is dropped, so the field keeps showing the old
 * value. An accepted text change then sends an UpdateAnswerEvent through onEvent, with an answer
 * type that depends on the representation, while cursor or composition moves update the field
 * without any event.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.ui.text.input.TextFieldValue

import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.TextRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.NotAnsweredYet
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent.UpdateAnswerEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.formattor.formatMonthYearDate
import fr.ixvator.libraries.standardlibraryextensions.fromFloatingToCentsOrNull
import fr.ixvator.libraries.standardlibraryextensions.toFloatOrNull

import org.jetbrains.annotations.VisibleForTesting

internal fun onTextFieldValueChange(
    oldTextFieldValue: TextFieldValue,
    newTextFieldValue: TextFieldValue,
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (event: DynamicFormEvent) -> Unit,
    updateTextFieldValue: (textFieldValue: TextFieldValue) -> Unit,
) {
    val identifier = questionState.questionIdentifier.toQuestionIdentifier()
    val textRepresentation = questionState.textRepresentation
    val maxLength = questionState.decoration.maxLength

    // Checking if is the same textFieldValue
    if (newTextFieldValue == oldTextFieldValue) {
        // Nothing to do
        return
    }
    // Same text with a different selection or composition is only a cursor or IME change, so the
    // field state follows it but the answer is not touched.
    if (newTextFieldValue.text == oldTextFieldValue.text &&
        (newTextFieldValue.composition != oldTextFieldValue.composition ||
            newTextFieldValue.selection != oldTextFieldValue.selection)
    ) {
        // If only text selection/composition changed, updating directly the state
        updateTextFieldValue.invoke(newTextFieldValue)
        return
    }

    // Checking if text is empty
    if (newTextFieldValue.text.isEmpty()) {
        // Clearing is accepted before any length or pattern rule could refuse the empty string,
        // and it resets the answer to NotAnsweredYet.
        updateTextFieldValue.invoke(newTextFieldValue)
        onEvent.invoke(UpdateAnswerEvent(NotAnsweredYet(identifier)))
        return
    }
    // Checking if text length is respected
    if (maxLength != null) {
        val textLength = newTextFieldValue.text.length
        // Only edits that grow or keep the length past maxLength are refused, so deleting from an
        // over-long text still works: with maxLength 10 and an old text of 12 characters, an
        // 11-character edit passes.
        if (textLength > maxLength && textLength >= oldTextFieldValue.text.length) {
            return
        }
    }
    // Checking string is in right pattern
    if (!newTextFieldValue.text.isTextMatchingRules(textRepresentation)) {
        // Returning without updateTextFieldValue leaves the previous value in the field, which
        // keeps disallowed characters out.
        return
    }

    val newText = newTextFieldValue.text
    updateTextFieldValue.invoke(newTextFieldValue)

    // Text the rules accepted can still fail to parse, and for the float and cents kinds that
    // sends NotAnsweredYet instead of keeping the last answer. MonthYearDate stores
    // formatMonthYearDate(newText), so typed 012000 is saved as 01/2000 while the field keeps the
    // raw digits.
    val updateEvent = when (textRepresentation) {
        is TextRepresentation.Float, is TextRepresentation.ProWelrorenIndex -> UpdateAnswerEvent(
            answer = newText.toFloatOrNull()?.let { floatValue ->
                FormAnswer.FloatAnswer(
                    answer = floatValue,
                    questionIdentifier = identifier,
                )
            } ?: NotAnsweredYet(identifier),
        )
        is TextRepresentation.PriceInCents, is TextRepresentation.ProSellersFeesInCents, is TextRepresentation.ProShippingCustomDeliveryPrice -> {
            val priceInCent = newText.fromFloatingToCentsOrNull()
            when (priceInCent) {
                null -> UpdateAnswerEvent(FormAnswer.NotAnsweredYet(identifier))
                else -> UpdateAnswerEvent(
                    answer = FormAnswer.PriceInCentsAnswer(
                        answer = priceInCent,
                        questionIdentifier = identifier,
                    ),
                )
            }
        }
        is TextRepresentation.MonthYearDate -> UpdateAnswerEvent(
            answer = FormAnswer.SingleAnswer(
                answer = formatMonthYearDate(newText),
                questionIdentifier = identifier,
            ),
        )
        is TextRepresentation.Email,
        is TextRepresentation.Integer,
        is TextRepresentation.LicensePlate,
        is TextRepresentation.Phone,
        is TextRepresentation.Price,
        is TextRepresentation.ProSellersFees,
        is TextRepresentation.TextArea,
        is TextRepresentation.TextSingleLine,
        -> UpdateAnswerEvent(
            answer = FormAnswer.SingleAnswer(
                answer = newText,
                questionIdentifier = identifier,
            ),
        )
    }

    onEvent.invoke(updateEvent)
}

/**
 * Float, Email and the other free-form kinds accept any string. Integer needs every character to
 * pass Char.isDigit. The price kinds must fully match positiveDigitRegex or priceWithDecimalRegex,
 * because matches tests the whole string.
 */
@VisibleForTesting
internal fun String.isTextMatchingRules(textRepresentation: TextRepresentation): Boolean {
    return when (textRepresentation) {
        is TextRepresentation.Float,
        is TextRepresentation.LicensePlate,
        is TextRepresentation.MonthYearDate,
        is TextRepresentation.Phone,
        is TextRepresentation.ProWelrorenIndex,
        is TextRepresentation.Email,
        is TextRepresentation.TextSingleLine,
        is TextRepresentation.TextArea,
        -> true

        is TextRepresentation.Integer -> this.all { char -> char.isDigit() }
        is TextRepresentation.Price, is TextRepresentation.ProSellersFees -> this.matches(positiveDigitRegex)
        is TextRepresentation.PriceInCents, is TextRepresentation.ProSellersFeesInCents, is TextRepresentation.ProShippingCustomDeliveryPrice -> this.matches(priceWithDecimalRegex)
    }
}
