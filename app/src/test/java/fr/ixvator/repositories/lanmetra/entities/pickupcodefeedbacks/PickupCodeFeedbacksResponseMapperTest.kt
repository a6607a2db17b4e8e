/*
 * Checks toF2FPickupCodeFeedbacksResult. A feedback with a rating and a message maps to
 * F2FPickupCodeFeedback with both, and a null feedback maps to NoF2FPickupCodeFeedback. A feedback
 * whose message is null throws IllegalArgumentException instead of producing a result.
 */
package fr.ixvator.repositories.lanmetra.entities.pickupcodefeedbacks

import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult.F2FPickupCodeFeedback
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult.NoF2FPickupCodeFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PickupCodeFeedbacksResponseMapperTest {

    @Test
    fun `a present feedback keeps rating and message, an absent one is no feedback`() {
        assertEquals(
            F2FPickupCodeFeedback(4, "All good"),
            PickupCodeFeedbacksResponse(FeedbackResponse(rating = 4, userMessage = "All good")).toF2FPickupCodeFeedbacksResult(),
        )
        assertEquals(NoF2FPickupCodeFeedback, PickupCodeFeedbacksResponse(null).toF2FPickupCodeFeedbacksResult())
    }

    @Test
    fun `a present feedback without a message fails the mapping`() {
        // The rating alone is not enough: the message is required whenever a feedback object is
        // present.
        assertThrows(IllegalArgumentException::class.java) {
            PickupCodeFeedbacksResponse(FeedbackResponse(rating = 4, userMessage = null)).toF2FPickupCodeFeedbacksResult()
        }
    }
}
