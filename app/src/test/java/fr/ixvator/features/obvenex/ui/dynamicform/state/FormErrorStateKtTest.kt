/*
 * Checks toFormErrorState: a regex error keeps its message, and a too long answer keeps its limit,
 * here 100, with an empty string as its second value.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormError
import org.junit.Assert.assertEquals
import org.junit.Test

class FormErrorStateKtTest {

    private val question = QuestionIdentifier("title", "subject")

    @Test
    fun `a form error keeps its kind and message, a too long answer its limit`() {
        assertEquals(
            FormErrorState.RegexError("bad format"),
            FormError.RegexError(question, "bad format").toFormErrorState()
        )
        assertEquals(
            FormErrorState.TooLongAnswerError(100, ""),
            FormError.TooLongAnswerError(question, 100).toFormErrorState()
        )
    }
}
