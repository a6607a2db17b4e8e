/*
 * Checks TrustFeedbackRepositoryModel.isValid on one complete feedback and on copies that each
 * change a single field.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.extensions

import app.trust.TrustFeedbackRepositoryModel
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class FeedbackRepositoryModelTest {

    /**
     * Holds every field the check needs: ids, a date, a score and an author name, with the
     * optional fields left null.
     */
    private val complete = TrustFeedbackRepositoryModel(
        feedbackId = "f1", ownerId = "u1", authorName = "Sam", feedbackText = null, givenAt = Date(0),
        isAutoRating = null, score = 4.5f, segment = null, isProFeedback = null, repositoryRole = null,
    )

    @Test
    fun `a feedback needs its ids, date and score, and a name unless it is an auto rating`() {
        // Expected in order: the complete one passes; a blank feedback id, no date, no score or no
        // name each fail; no name passes when isAutoRating is true; an empty name with
        // isAutoRating false fails, so an empty name counts as missing.
        assertEquals(
            listOf(true, false, false, false, false, true, false),
            listOf(
                complete,
                complete.copy(feedbackId = " "),
                complete.copy(givenAt = null),
                complete.copy(score = null),
                complete.copy(authorName = null),
                complete.copy(authorName = null, isAutoRating = true),
                complete.copy(authorName = "", isAutoRating = false),
            ).map { it.isValid() },
        )
    }
}
