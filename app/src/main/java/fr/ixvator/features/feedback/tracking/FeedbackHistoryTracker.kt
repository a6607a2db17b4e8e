/*
 * Turns feedback-shown trust events into domain tracking tags. The track method drops events
 * flagged isPart. For the rest it passes the event's section, optional rating and category ids to
 * a private helper. That helper converts the rating through RatingCode when one is present, builds
 * the tag with FeedbackHistoryTrackingTag and sends it through the injected DomainTagger.
 */
package fr.ixvator.features.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustTracker
import dagger.Reusable
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

/**
 * Manages the tracking of actions and events only on Trust related to Feedback History default flow.
 */
@Reusable
class FeedbackHistoryTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<FeedbackShowEvent>(FeedbackShowEvent::class.java), FeedbackTrustProxyTracker {

    /**
     * Starts as null and is assigned from outside; nothing in this class reads it.
     */
    override var externalData: FeedbackTrustProxyTracker.ExternalData? = null

    /**
     * Handle trust tracking related to ratings
     */
    override fun track(event: FeedbackShowEvent) {
        // Ignore events coming from parts
        if (event.isPart) return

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
        // A null stars value gives a null rating code, so the tag built here carries no rating
        // entry.
        domainTagger.send(
            FeedbackHistoryTrackingTag.getFeedbackHistoryConsultAnyProUsersHistoryFromAdView(
                originSection = originSection,
                ratingCode = stars?.let { RatingCode.ofStars(stars) },
                categoryId = categoryId,
                subCategoryId = subCategoryId
            )
        )
    }
}
