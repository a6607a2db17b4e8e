/*
 * Checks the star row, where each of five stars covers a fifth of the 0 to 1 rating. At 0.7, stars
 * 1 to 3 are full. Star 4 spans 0.6 to 0.8 and 0.7 reaches halfway into it, giving 0.5, while star
 * 5 starts at 0.8 and stays empty. The review count shows in brackets. The row is visible with
 * reviews or while loading, and hidden with none.
 */
package com.oblera.trust.feature.profile.reputation

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StarReputationViewModelTest {

    @Test
    fun `each star fills by how far the rating reaches into its slice, and the stars show with reviews or while loading`() {
        val model = StarReputationViewModel(normalizedRating = 0.7f, numberOfReviews = 3)

        assertArrayEquals(floatArrayOf(1f, 1f, 1f, 0.5f, 0f), FloatArray(5) { model.starPercentage(it + 1, 5) }, 0.0001f)
        assertEquals("(3)", model.numberOfReviewsFormatted)
        assertTrue(model.viewVisible)

        // A loading model has no rating, so it fills no star.
        assertEquals(0f, StarReputationViewModel(loading = true).starPercentage(1, 5))
        assertTrue(StarReputationViewModel(loading = true).viewVisible)
        assertFalse(StarReputationViewModel(0.7f, numberOfReviews = 0).viewVisible)
    }
}
