/*
 * Builds a reputation summary from repository data, scaling every score by the shared multiplier.
 * The top-level fields are required and throw IllegalArgumentException when null. Individual
 * category entries without a score, and segment entries without a score or feedback count, are
 * dropped from the lists.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustCategoryScoreRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustReputationRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustSegmentScoreRepositoryModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Reputation

/**
 * Maps [TrustReputationRepositoryModel] to [Reputation].
 */
fun TrustReputationRepositoryModel.toModel(): Reputation {
    return Reputation(
        overallScore = requireNotNull(overallScore) * RATING_SCORE_MULTIPLIER,
        feedbackCount = requireNotNull(feedbackCount).toInt(),
        categoryScores = requireNotNull(categoryScores).mapNotNull { it.toModel() },
        segmentScores = requireNotNull(segmentScores).mapNotNull { it.toModel() },
    )
}

/**
 * Maps [TrustCategoryScoreRepositoryModel] to [Reputation.CategoryScore].
 */
fun TrustCategoryScoreRepositoryModel.toModel(): Reputation.CategoryScore? {
    // A null category still yields an entry, mapped to UNKNOWN; only a null score drops it.
    return score?.let {
        Reputation.CategoryScore(
            category = category.toRatingCategory(),
            score = it * RATING_SCORE_MULTIPLIER,
        )
    }
}

/**
 * Maps [TrustSegmentScoreRepositoryModel] to [Reputation.SegmentScore].
 */
fun TrustSegmentScoreRepositoryModel.toModel(): Reputation.SegmentScore? {
    // Both score and feedbackCount must be present; a score of 3 gives an entry holding 15.
    return score?.let { score ->
        feedbackCount?.let { count ->
            Reputation.SegmentScore(
                segment = segment.toRatingSegment(),
                score = score * RATING_SCORE_MULTIPLIER,
                feedbackCount = count,
            )
        }
    }
}
