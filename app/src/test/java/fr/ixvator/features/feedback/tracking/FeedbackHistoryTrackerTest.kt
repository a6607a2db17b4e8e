/*
 * Sends two feedback-history display events through the trust tracking manager to the tracker,
 * which must tag only the one with isPart false. A recording DomainTagger collects the sent tags.
 * The data layer of the single tag must carry that event's rating, section and sub category.
 */
package fr.ixvator.features.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackHistoryTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = FeedbackHistoryTracker(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    @Test
    fun `a pro's feedback history shown from an ad is tagged with its rating, a part's is not`() {
        val manager = TrustTrackingManager(listOf(tracker))

        // isPart is true here, so this event must produce no tag.
        manager.track(FeedbackShowEvent(ratingOutOfFive = 3f, originSection = OriginSection.BOTTOM, isPart = true, categoryId = "9", subCategoryId = null))
        manager.track(FeedbackShowEvent(ratingOutOfFive = 4f, originSection = OriginSection.TOP, isPart = false, categoryId = "9", subCategoryId = "53"))

        // single fails if the part event was also tagged or the pro event was not.
        val layer = sent.single().toDataLayer()
        // A rating of 4 out of five appears as "0.8".
        assertEquals("0.8", layer["ratings_record"])
        assertEquals("top", layer["original_section"])
        assertEquals("53", layer["subcat_id"])
    }
}
