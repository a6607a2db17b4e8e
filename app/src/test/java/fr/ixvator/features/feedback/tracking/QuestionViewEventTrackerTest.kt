/*
 * Feeds question-view events straight to the tracker and checks that only the first question's
 * display is tagged. The tag must carry the category set beforehand through externalData. The
 * recording tagger keeps every sent tag, and the question fields of that one tag must match the
 * event.
 */
package fr.ixvator.features.feedback.tracking

import com.fenlelia.trust.feedback.input.tracking.QuestionViewEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionViewEventTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = QuestionViewEventTracker(object : DomainTagger {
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

    /**
     * Builds step number of three, and only step 3 is flagged as last; every step has the category
     * "Delay".
     */
    private fun step(number: Int) = QuestionViewEvent(
        feedbackKey = null, segmentId = null, role = Role.SELLER, authorSdrn = null, itemSdrn = null,
        stepNumber = number, totalSteps = 3, isLastStep = number == 3,
        questionKey = null, questionText = null, questionCategory = "Delay",
    )

    @Test
    fun `only the first question's display is tagged, with the category of the filled transaction`() {
        // externalData is set before tracking, and its categoryId 2 is expected in the tag as
        // cat_id.
        tracker.externalData = FeedbackTrustProxyTracker.ExternalData(categoryId = 2, isPart = true)

        tracker.track(step(1))
        // Step 2 must send nothing, so exactly one tag exists afterwards.
        tracker.track(step(2))

        val dataLayer = sent.single().toDataLayer()
        assertEquals("display", dataLayer["step_name"])
        assertEquals("2", dataLayer["cat_id"])
        // The question category "Delay" is expected in lower case, and the SELLER role as
        // "seller".
        assertEquals(
            listOf("delay", "1", "3", "seller"),
            listOf("question_name", "question_number", "total_questions_nb", "customer_type").map { dataLayer[it] },
        )
    }
}
