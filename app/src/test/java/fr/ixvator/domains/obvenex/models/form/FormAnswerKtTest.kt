/*
 * Checks answerToString: an image answer joins its image ids with a comma and a space, and a
 * lookup that finds nothing flattens to null.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FormAnswerKtTest {

    private val images = QuestionIdentifierValues.IMAGES.questionIdentifier

    @Test
    fun `an answer is flattened to its text, and a missing one to null`() {
        val imageAnswer = FormAnswer.ImageAnswer(listOf(AdImage("id1", "u1"), AdImage("id2", "u2")), images)

        assertEquals("id1, id2", imageAnswer.answerToString())
        // The list holds only an images answer, so looking up the category id finds nothing.
        assertNull(listOf(imageAnswer).findAnswer(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier).answerToString())
    }
}
