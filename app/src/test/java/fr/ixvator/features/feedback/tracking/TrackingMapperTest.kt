/*
 * Pins down two TrackingMapper conversions: a feedback navigation origin mapped to an
 * OriginSection for tracking, and a rating value checked against the 0 to 5 range.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.features.feedback.FeedbackNavigationOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TrackingMapperTest {

    @Test
    fun `only the lite bloc is tracked as the top section, every other origin as the bottom one`() {
        // FROM_LITE_BLOC is the only origin mapped to TOP; FROM_SELLER_BLOC and a null origin both
        // fall back to BOTTOM.
        assertEquals(OriginSection.TOP, TrackingMapper.fromFeedbackParamValue(FeedbackNavigationOrigin.FROM_LITE_BLOC))
        assertEquals(OriginSection.BOTTOM, TrackingMapper.fromFeedbackParamValue(FeedbackNavigationOrigin.FROM_SELLER_BLOC))
        assertEquals(OriginSection.BOTTOM, TrackingMapper.fromFeedbackParamValue(null))
    }

    @Test
    fun `a rating is kept from 0 to 5 or when absent, and refused outside that range`() {
        // Both bounds are inclusive and null passes through as null, while 5.5 and -1 each throw
        // IllegalArgumentException instead of being clamped.
        assertEquals(0f, TrackingMapper.fromRatingValue(0f))
        assertEquals(5f, TrackingMapper.fromRatingValue(5f))
        assertNull(TrackingMapper.fromRatingValue(null))
        assertThrows(IllegalArgumentException::class.java) { TrackingMapper.fromRatingValue(5.5f) }
        assertThrows(IllegalArgumentException::class.java) { TrackingMapper.fromRatingValue(-1f) }
    }
}
