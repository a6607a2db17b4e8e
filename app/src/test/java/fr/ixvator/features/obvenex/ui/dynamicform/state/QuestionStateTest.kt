/*
 * Checks that a question state's label adds "*" to the decoration label only when the question is
 * mandatory: "Donation" becomes "Donation*".
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionStateTest {

    /**
     * Builds a boolean question; only isMandatory varies between the two.
     */
    private fun question(isMandatory: Boolean) = QuestionState.QuestionItemState.BooleanQuestionState(
        questionIdentifier = QuestionIdentifierState("donation", "donation"),
        decoration = QuestionDecorationState(label = "Donation", isMandatory = isMandatory),
        answer = QuestionAnswerState.BooleanAnswerState(false),
        error = null,
        isFocused = true,
    )

    @Test
    fun `a mandatory question is labelled with an asterisk`() {
        assertEquals(listOf("Donation*", "Donation"), listOf(question(true).label, question(false).label))
    }
}
