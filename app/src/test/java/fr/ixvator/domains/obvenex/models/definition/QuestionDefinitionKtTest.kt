/*
 * Checks how a question's default form answer is derived from its answer modelization. question
 * builds a definition in which only the answer varies, wrapped in an Attributes representation
 * when it is not null. The decoration is fixed filler.
 */
package fr.ixvator.domains.obvenex.models.definition

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionDefinitionKtTest {

    private val id = QuestionIdentifier("q_id", "q")

    private fun question(answer: Answer?) = QuestionDefinition(
        id, ItemType.ITEM_TYPE_QUESTION, answer?.let { AnswerModelization(AnswerRepresentation("q", CodecType.Attributes), it) },
        Decoration(null, null, null, null, null, null, null, false, false, false, "", null, null, null,
            VisualRepresentation.TextRepresentation.Email),
        null, null, null,
    )

    private fun choice(id: String, selected: Boolean) = AnswerChoice.SimpleAnswerChoice(id, "label $id", selected)

    @Test
    fun `the first selected choice, even inside a group, is the default answer`() {
        // Choices are searched in order, descending into groups. 1 is unselected; inside the group
        // 2 is not selected but 3 is, so 3 wins before the selected 4 at top level.
        val answer = Answer.MultipleChoicesAnswer(
            listOf(choice("1", false), AnswerChoice.AnswerChoiceGroup("group", listOf(choice("2", false), choice("3", true))), choice("4", true))
        )
        assertEquals(FormAnswer.SingleAnswer("3", id), question(answer).getDefaultAnswer())
        // With no selected choice anywhere, there is no default.
        assertEquals(FormAnswer.NotAnsweredYet(id), question(Answer.MultipleChoicesAnswer(listOf(choice("1", false)))).getDefaultAnswer())
    }

    @Test
    fun `a single answer default depends on its type`() {
        fun default(type: AnswerType, value: String?) = question(Answer.SingleAnswer(type, value)).getDefaultAnswer()

        // A boolean default accepts only the literal "true"; "yes" yields no answer.
        assertEquals(FormAnswer.BooleanAnswer(true, id), default(AnswerType.TYPE_BOOLEAN, "true"))
        assertEquals(FormAnswer.NotAnsweredYet(id), default(AnswerType.TYPE_BOOLEAN, "yes"))
        // An integer value is kept as text in a SingleAnswer, not converted to a number.
        assertEquals(FormAnswer.SingleAnswer("42", id), default(AnswerType.TYPE_INTEGER, "42"))
        assertEquals(FormAnswer.NotAnsweredYet(id), default(AnswerType.TYPE_STRING, null))
        // A price value yields no default even when present.
        assertEquals(FormAnswer.NotAnsweredYet(id), default(AnswerType.TYPE_PRICE, "100"))
        // An images question defaults to an empty ImageAnswer even with a null value.
        assertEquals(FormAnswer.ImageAnswer(emptyList(), id), default(AnswerType.TYPE_IMAGES, null))
        // A question without modelization, or with a conditional multiple-choice answer, has no
        // default.
        assertEquals(FormAnswer.NotAnsweredYet(id), question(null).getDefaultAnswer())
        assertEquals(FormAnswer.NotAnsweredYet(id), question(Answer.ConditionalMultipleChoicesAnswer).getDefaultAnswer())
    }
}
