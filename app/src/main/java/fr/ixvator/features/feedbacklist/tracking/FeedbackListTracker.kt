/*
 * Records that the feedback list was loaded. It converts the optional star score to a fraction of
 * five, builds the event tag, and hands the tag to the domain tagger.
 */
package fr.ixvator.features.feedbacklist.tracking

import dagger.Reusable
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

@Reusable
class FeedbackListTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    fun trackLoadFeedbackList(
        source: Source,
        isPro: Boolean,
        ratingScore: Float?,
        categoryId: String?,
        subCategoryId: String?
    ) {
        // A null score stays null, so the tag gets no ratings_record entry. For example, 4.0 stars
        // becomes 0.8.
        val event = FeedbackListTrackingTag.getLoadFeedbackListEvent(
            source = source,
            isPro = isPro,
            ratingDecimalScore = ratingScore?.let { RatingDecimalScore.ofStars(it) },
            categoryId = categoryId,
            subCategoryId = subCategoryId
        )

        domainTagger.send(event)
    }
}
