/*
 * Checks the exact data layer of the tag for a pro's feedback history seen from an ad view, with
 * and without its optional values.
 */
package fr.ixvator.features.feedback.tracking

import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackHistoryTrackingTagTest {

    @Test
    fun `the history seen from an ad view reports a pro account, its section, rating and categories when known`() {
        // Four stars becomes "0.8", and "9" and "53" pass straight through as cat_id and
        // subcat_id.
        val tag = FeedbackHistoryTrackingTag.getFeedbackHistoryConsultAnyProUsersHistoryFromAdView(
            OriginSection.BOTTOM, RatingCode.ofStars(4f), "9", "53"
        )

        assertEquals(1, tag.trackType)
        assertEquals(
            mapOf(
                "eventname" to "ratings", "path" to "consultation", "step_name" to "pro_display", "compte" to "2",
                "ratings_record" to "0.8", "original_section" to "bottom", "cat_id" to "9", "subcat_id" to "53",
            ),
            tag.toDataLayer()
        )
        // With a null rating and null categories, ratings_record, cat_id and subcat_id are left
        // out of the map, while the fixed keys and the section remain.
        assertEquals(
            mapOf("eventname" to "ratings", "path" to "consultation", "step_name" to "pro_display", "compte" to "2", "original_section" to "top"),
            FeedbackHistoryTrackingTag.getFeedbackHistoryConsultAnyProUsersHistoryFromAdView(OriginSection.TOP, null, null, null).toDataLayer()
        )
    }
}
