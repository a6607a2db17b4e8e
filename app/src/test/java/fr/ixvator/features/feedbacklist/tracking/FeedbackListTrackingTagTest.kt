/*
 * Checks the data layer that FeedbackListTrackingTag.getLoadFeedbackListEvent builds, called
 * directly without a tracker, for each source and account kind.
 */
package fr.ixvator.features.feedbacklist.tracking

import fr.ixvator.features.feedbacklist.model.Source
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackListTrackingTagTest {

    @Test
    fun `the list load reports the account kind and the section it was opened from`() {
        // RatingDecimalScore.ofStars(4f) becomes "0.8", that is 4 out of 5; a pro account gives
        // step_name "pro_display" and compte "2", and ProfileBlocLite gives original_section
        // "bottom".
        val proFromAd = FeedbackListTrackingTag.getLoadFeedbackListEvent(
            Source.AdView.ProfileBlocLite("9", "53"), isPro = true, RatingDecimalScore.ofStars(4f), "9", "53"
        )
        assertEquals(
            mapOf(
                "eventname" to "ratings", "path" to "consultation", "step_name" to "pro_display", "compte" to "2",
                "original_section" to "bottom", "ratings_record" to "0.8", "cat_id" to "9", "subcat_id" to "53",
            ),
            proFromAd.toDataLayer()
        )

        // PrivateProfile, PublicProfile and ProfileBlocMain map to "own_account", "account" and
        // "top". With a null rating and null ids, no ratings_record, cat_id or subcat_id key
        // appears, and a non-pro account gives "part_display" with compte "1".
        val sections = listOf(Source.PrivateProfile, Source.PublicProfile, Source.AdView.ProfileBlocMain(null, null)).map {
            FeedbackListTrackingTag.getLoadFeedbackListEvent(it, isPro = false, null, null, null).toDataLayer()
        }
        assertEquals(listOf("own_account", "account", "top"), sections.map { it["original_section"] })
        assertEquals(
            mapOf("eventname" to "ratings", "path" to "consultation", "step_name" to "part_display", "compte" to "1", "original_section" to "own_account"),
            sections.first()
        )
    }
}
