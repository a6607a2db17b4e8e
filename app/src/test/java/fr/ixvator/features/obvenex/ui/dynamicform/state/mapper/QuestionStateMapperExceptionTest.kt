/*
 * Checks the InvalidAnswer message when no question is given: each part of the missing question
 * prints as "?", and the reason appears quoted.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionStateMapperExceptionTest {

    @Test
    fun `message names the question or falls back to question marks`() {
        assertEquals(
            "Question ? '?': invalid answer - 'empty list'",
            QuestionStateMapperException.InvalidAnswer("empty list", null).message,
        )
    }
}
