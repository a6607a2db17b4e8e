/*
 * Checks the score-to-stars mapping at band edges: each band from 1 down to 0.15 gives half a star
 * less, and 0.05 and negative scores give 0.
 */
package fr.ixvator.feature.profile.part.usecases

import org.junit.Assert.assertEquals
import org.junit.Test

class TrustRatingConverterTest {

    @Test
    fun `each score band gives its half star step`() {
        val converter = TrustRatingConverter()
        val stars = listOf(1f, 0.99f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.15f, 0.05f, -1f).map(converter::toStars)
        assertEquals(listOf(5f, 4.5f, 4f, 3.5f, 3f, 2.5f, 2f, 1.5f, 1f, 0.5f, 0f, 0f), stars)
    }
}
