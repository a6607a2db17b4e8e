/*
 * Checks one edit of a text question's field and turns accepted text into a FormAnswer event. The
 * caller passes the field's current value as old, the proposed value as new, and a setter for the
 * field's state. Only accepted edits are written through that setter, so a refused edit leaves the
 * field showing the previous text. The checks run in a fixed order: no change, selection or
 * composition only, emptied field, length limit, then the format check for the representation.
 * Only after all of them pass is an answer built and sent.
 */
package app.field.input

import androidx.compose.ui.text.input.TextFieldValue
import app.alerts.DecimalRepresentation
import app.alerts.IntegerRepresentation
import app.alerts.LongTextRepresentation
import app.alerts.MonthYearRepresentation
import app.alerts.NoAnswerRepresentation
import app.alerts.PercentageRepresentation
import app.alerts.PlainTextRepresentation
import app.alerts.PriceInCentsRepresentation
import app.alerts.PriceRepresentation
import app.alerts.PriceWithoutTaxRepresentation
import app.alerts.RatingRepresentation
import app.alerts.ShortTextRepresentation
import app.alerts.StatusTextRepresentation
import app.alerts.TextListRepresentation
import app.alerts.ValidatedNumberRepresentation
import app.alerts.ValidatedTextRepresentation
import app.deposit.common.toQuestionIdentifier
import app.deposit.state.TextQuestionState
import app.dynamicform.FormEvent
import app.dynamicform2.UpdateAnswerEvent
import app.text.parsing.parseNumber
import app.text.parsing.parsePriceToCents
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import java.text.ParseException
import java.util.Locale

/**
 * Handles input logic for text fields: validates the new value and publishes the matching answer
 */
fun handleTextFieldValueChange(
    oldTextFieldValue: TextFieldValue,
    newTextFieldValue: TextFieldValue,
    questionState: TextQuestionState,
    onEvent: (FormEvent) -> Unit,
    updateTextFieldValue: (TextFieldValue) -> Unit,
) {
    val oldAns = oldTextFieldValue.text
    var newAns = newTextFieldValue.text

    val questionIdentifier = questionState.identifier.toQuestionIdentifier()
    val questionTextRepresentation = questionState.textRepresentation
    val maxLength = questionState.decoration.maxLength

    // An identical value needs neither a state write nor an event.
    if (oldTextFieldValue == newTextFieldValue) {
        return
    }
    // Cursor and IME changes must reach the state even with unchanged text, or the field could not
    // move its cursor; no answer is sent since the text is the same.
    if (oldAns == newAns && (
            oldTextFieldValue.composition != newTextFieldValue.composition ||
                oldTextFieldValue.selection != newTextFieldValue.selection
            )
    ) {
        // Only cursor position or IME composition changed - update immediately
        updateTextFieldValue(newTextFieldValue)
        return
    }

    // Text content changed - handle validation and formatting
    if (newAns.isEmpty()) {
        updateTextFieldValue(newTextFieldValue)
        onEvent(UpdateAnswerEvent(FormAnswer.NotAnsweredYet(questionIdentifier)))
        return
    }
    // Text longer than the limit is refused unless it is being shortened
    if (maxLength != null && newAns.length > maxLength && newAns.length >= oldAns.length) {
        return
    }

    // The when is exhaustive over the representations, so adding a representation requires a case
    // here and in the event mapping below.
    val isValid = when (questionTextRepresentation) {
        PlainTextRepresentation,
        DecimalRepresentation,
        StatusTextRepresentation,
        MonthYearRepresentation,
        NoAnswerRepresentation,
        RatingRepresentation,
        LongTextRepresentation,
        ShortTextRepresentation,
        TextListRepresentation,
        -> true
        // Only digits pass, so signs and separators are refused. For example, "007" is accepted
        // and later becomes 7.
        IntegerRepresentation -> newAns.all { it.isDigit() }
        // The whole text must match DECIMAL_INPUT_REGEX, not just a part of it.
        ValidatedTextRepresentation,
        PercentageRepresentation,
        ValidatedNumberRepresentation,
        -> DECIMAL_INPUT_REGEX.matches(newAns)
        // The whole text must match PRICE_INPUT_REGEX before parsePriceToCents sees it.
        PriceRepresentation,
        PriceWithoutTaxRepresentation,
        PriceInCentsRepresentation,
        -> PRICE_INPUT_REGEX.matches(newAns)
    }
    // Returning here skips the state write, so the field keeps its previous text.
    if (!isValid) {
        return
    }

    // Update the UI
    updateTextFieldValue(newTextFieldValue)

    val event = when (questionTextRepresentation) {
        DecimalRepresentation,
        RatingRepresentation,
        -> {
            val locale = Locale.getDefault()
            // Non-empty but blank text, such as a single space, skips parsing and counts as not
            // answered.
            val number: Float? = if (!newAns.isBlank()) {
                try {
                    parseNumber(newAns, locale)?.toFloat()
                } catch (e: NumberFormatException) {
                    // Text the parser can't read is published as no answer.
                    e.printStackTrace()
                    null
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // A null from parseNumber also counts as not answered.
            UpdateAnswerEvent(number?.let { FormAnswer.FloatAnswer(it, questionIdentifier) }
                ?: FormAnswer.NotAnsweredYet(questionIdentifier))
        }
        PriceRepresentation,
        PriceWithoutTaxRepresentation,
        PriceInCentsRepresentation,
        -> {
            // A null from the parser publishes no answer, although the typed text stays in the
            // field.
            val priceInCents = parsePriceToCents(newAns)
            if (priceInCents == null) {
                UpdateAnswerEvent(FormAnswer.NotAnsweredYet(questionIdentifier))
            } else {
                UpdateAnswerEvent(FormAnswer.PriceInCentsAnswer(priceInCents, questionIdentifier))
            }
        }
        // The displayed text is left as typed, and only the published answer gets the separator.
        // For example, "0324" is sent as "03/24" and "032" as "03/2", while "03" is sent
        // unchanged.
        MonthYearRepresentation -> {
            // Insert the month/year separator after the first two characters
            if (newAns.length > 2) {
                val month = newAns.substring(0, 2)
                val year = newAns.substring(2, newAns.length)
                newAns = "$month/$year"
            }
            UpdateAnswerEvent(FormAnswer.SingleAnswer(newAns, questionIdentifier))
        }
        IntegerRepresentation -> {
            // A digit string too long for a Long gives null here and is published as not answered.
            val number = newAns.toLongOrNull()
            if (number != null) {
                UpdateAnswerEvent(FormAnswer.IntAnswer(number, questionIdentifier))
            } else {
                UpdateAnswerEvent(FormAnswer.NotAnsweredYet(questionIdentifier))
            }
        }
        PlainTextRepresentation,
        StatusTextRepresentation,
        ValidatedTextRepresentation,
        PercentageRepresentation,
        ValidatedNumberRepresentation,
        LongTextRepresentation,
        ShortTextRepresentation,
        -> UpdateAnswerEvent(FormAnswer.SingleAnswer(newAns, questionIdentifier))
        // The whole text becomes a single list element; it is not split.
        TextListRepresentation -> UpdateAnswerEvent(
            FormAnswer.StringListAnswer(listOf(newAns), questionIdentifier),
        )
        // The text is accepted and shown, but no event is sent, because this returns before
        // onEvent.
        NoAnswerRepresentation -> return
    }
    onEvent(event)
}
