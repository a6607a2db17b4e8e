/*
 * Turns FeedbackShowEvent instances into feedback-history domain tags and sends them through
 * DomainTagger. track skips events flagged as partial; otherwise it converts the optional star
 * rating to a RatingCode and builds the tag with FeedbackHistoryTrackingTag.
 */
package fr.ixvator.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustTracker

import dagger.Reusable

import fr.ixvator.tracking.domain.DomainTagger

import javax.inject.Inject

@Reusable
public class FeedbackHistoryTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<FeedbackShowEvent>(FeedbackShowEvent::class.java),
    FeedbackTrustProxyTracker {

    /**
     * Settable by callers through the proxy interface; nothing in this class reads it.
     */
    override var externalData: FeedbackTrustProxyTracker.ExternalData? = null

    /**
     * Track [FeedbackShowEvent] via [DomainTagger]
     */
    override fun track(event: FeedbackShowEvent) {
        // Partial history displays are not tracked
        if (event.isPart) return

        // isPart is not forwarded, because partial events have already returned above.
        trackConsultFeedbackFromAdView(
            originSection = event.originSection,
            stars = event.ratingOutOfFive,
            categoryId = event.categoryId,
            subCategoryId = event.subCategoryId
        )
    }

    private fun trackConsultFeedbackFromAdView(
        originSection: OriginSection,
        stars: Float?,
        categoryId: String?,
        subCategoryId: String?
    ) {
        // A null rating stays null, so the built tag carries no ratings_record key rather than a
        // default code.
        domainTagger.send(
            FeedbackHistoryTrackingTag.getFeedbackHistoryConsultAnyProUsersHistoryFromAdView(
                originSection = originSection,
                ratingCode = stars?.let { RatingCode.ofStars(it) },
                categoryId = categoryId,
                subCategoryId = subCategoryId
            )
        )
    }
}
