/*
 * Drives onTextFieldValueChange with a text question and records the events it dispatches, to
 * check which answer an edit becomes. The helper builds the question state with the old text as
 * its current answer and collects every event through onEvent. It ignores updateTextFieldValue, so
 * each assertion sees only the dispatched answer events, and an empty list means the edit was
 * refused.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.ui.text.input.TextFieldValue
import fr.ixvator.domains.obvenex.models.definition.AnswerType
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.TextRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent.UpdateAnswerEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionIdentifierState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import org.junit.Assert.assertEquals
import org.junit.Test

class TextFieldTextWatcherTest {

    /**
     * Uses the same two values as the question state built below, so the expected answers compare
     * equal to the ones the watcher builds.
     */
    private val identifier = QuestionIdentifier("price_id", "price")

    /**
     * The answer type stays price whatever representation is passed. A null maxLength leaves the
     * decoration without a length limit.
     */
    private fun events(old: String, new: String, representation: TextRepresentation, maxLength: Int? = null): List<DynamicFormEvent> {
        val events = mutableListOf<DynamicFormEvent>()
        onTextFieldValueChange(
            oldTextFieldValue = TextFieldValue(old),
            newTextFieldValue = TextFieldValue(new),
            questionState = QuestionState.QuestionItemState.TextQuestionState(
                questionIdentifier = QuestionIdentifierState(uniqueIdentifier = "price_id", associatedKey = "price"),
                decoration = QuestionDecorationState(label = "Price", maxLength = maxLength),
                answer = QuestionAnswerState.TextAnswerState(old),
                error = null,
                isFocused = true,
                answerType = AnswerType.TYPE_PRICE,
                textRepresentation = representation,
            ),
            onEvent = { event -> events.add(event) },
            updateTextFieldValue = {},
        )
        return events
    }

    @Test
    fun `an edit becomes the answer of its representation, or none`() {
        // Typing 12 in a cents field yields 1200, so the digits are read as a whole amount and
        // stored multiplied by 100.
        assertEquals(
            listOf(UpdateAnswerEvent(FormAnswer.PriceInCentsAnswer(answer = 1200L, questionIdentifier = identifier))),
            events("1", "12", TextRepresentation.PriceInCents),
        )
        assertEquals(
            listOf(UpdateAnswerEvent(FormAnswer.SingleAnswer(answer = "ab", questionIdentifier = identifier))),
            events("a", "ab", TextRepresentation.TextSingleLine),
        )
        // Clearing the field sends NotAnsweredYet rather than an empty single answer.
        assertEquals(listOf(UpdateAnswerEvent(FormAnswer.NotAnsweredYet(identifier))), events("a", "", TextRepresentation.TextSingleLine))
        // A letter typed into a cents field sends no event at all.
        assertEquals(emptyList<DynamicFormEvent>(), events("12", "12a", TextRepresentation.PriceInCents))
        // A third character past a maxLength of 2 is refused the same way.
        assertEquals(emptyList<DynamicFormEvent>(), events("ab", "abc", TextRepresentation.TextSingleLine, maxLength = 2))
    }
}
