/*
 * Checks how TextQuestionAnswerEventTracker turns a text-question answer event into one legacy
 * tracking tag, and which data-layer keys that tag carries with and without transaction context. A
 * stub DomainTagger appends every tag passed to its single-argument send to the shared list sent.
 * Each test then reads back exactly one tag with single(). externalData is assigned on the tracker
 * before track only when the context keys are expected; JUnit builds a fresh instance per test, so
 * a value set in one test never reaches the other.
 */
package fr.ixvator.features.feedback.tracking

import com.fenlelia.trust.feedback.input.tracking.TextQuestionAnswerEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class TextQuestionAnswerEventTrackerTest {

    /**
     * Only the single-argument send override fills this list, so single() fails if track sends no
     * tag or several.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    /**
     * Every other DomainTagger member does nothing, including the send overload taking a
     * requestId, so a tag sent through that overload would not be recorded here.
     */
    private val tracker = TextQuestionAnswerEventTracker(object : DomainTagger {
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
     * A last step numbered 3 of 3 with role SELLER; stepNumber and totalSteps come out as the
     * strings "3" under "question_number" and "total_questions_nb".
     */
    private val event = TextQuestionAnswerEvent(
        feedbackKey = null, segmentId = null, role = Role.SELLER, authorSdrn = null, itemSdrn = null,
        stepNumber = 3, totalSteps = 3, isLastStep = true, questionLabel = "Your opinion",
    )

    @Test
    fun `a text answer is tagged as the public opinion step with the transaction context`() {
        // isPart = false comes out as "compte" "0", categoryId 2 as "cat_id" "2", subCategoryId 12
        // as "subcat_id" "12", and originalSection is copied as it stands.
        tracker.externalData = FeedbackTrustProxyTracker.ExternalData(
            isPart = false, categoryId = 2, subCategoryId = 12, originalSection = "messaging",
        )

        tracker.track(event)

        assertEquals(
            mapOf(
                "eventname" to "ratings",
                "path" to "transaction_ratings",
                "step_name" to "feedback_validation",
                "question_name" to "public_opininon",
                "question_number" to "3",
                "total_questions_nb" to "3",
                "customer_type" to "seller",
                "cat_id" to "2",
                "subcat_id" to "12",
                "original_section" to "messaging",
                "compte" to "0",
            ),
            sent.single().toDataLayer()
        )
    }

    @Test
    fun `without transaction context its keys are left out`() {
        // With no externalData and a null role, only the six fixed keys remain: customer_type,
        // cat_id, subcat_id, original_section and compte are all left out.
        tracker.track(event.copy(role = null))

        assertEquals(
            setOf("eventname", "path", "step_name", "question_name", "question_number", "total_questions_nb"),
            sent.single().toDataLayer().keys
        )
    }
}
