package fr.ixvator.feedback.tracking

import com.fenlelia.trust.feedback.input.tracking.TextQuestionViewEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class TextQuestionViewEventTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = TextQuestionViewEventTracker(object : DomainTagger {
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
    fun `a shown text question is tagged as the public opinion step of the questionnaire`() {
        tracker.trackEvent(
            TextQuestionViewEvent(
                feedbackKey = null, segmentId = null, role = Role.BUYER, authorSdrn = null, itemSdrn = null,
                stepNumber = 2, totalSteps = 3, isLastStep = false,
            )
        )

        assertEquals(
            mapOf(
                "eventname" to "ratings",
                "path" to "transaction_ratings",
                "step_name" to "feedback_validation",
                "question_name" to "public_opininon",
                "question_number" to "2",
                "total_questions_nb" to "3",
                "customer_type" to "buyer",
            ),
            sent.single().toDataLayer()
        )
    }
}
