/*
 * Converts trust-service responses for a user's feedback list and for an item's reputation and
 * feedbacks into app-side trust models. Both mappers build the reputation summary the same way,
 * with overall score, received count, and per-category, per-segment and per-source statistics from
 * the private helpers. They also map each feedback entry with the same field rules. The user
 * mapper demands that reputation and results be present, while the item mapper keeps both
 * nullable. Segment and role enums are translated one-to-one into the app's ServiceKind and
 * TransactionRole.
 */
package app.trust2

import app.trust.FeedbackCriterion
import app.trust.RatingTrigger
import app.trust.ServiceKind
import app.trust.TrustCategoryScoreModel
import app.trust.TrustFeedbackModel
import app.trust.TrustItemReputationAndFeedbacksModel
import app.trust.TrustReputationModel
import app.trust.TrustSegmentScoreModel
import app.trust.TrustSourceScoreModel
import app.trust.TrustUserFeedbackRepositoryModel
import app.trust.TransactionRole
import fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores
import fr.ixvator.repositories.trust.api.common.model.TrustRole
import fr.ixvator.repositories.trust.api.common.model.TrustSegment
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores
import fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSourceScores
import fr.ixvator.repositories.trust.api.feedback.GetItemReputationAndFeedbacksResponse
import fr.ixvator.repositories.trust.api.feedback.GetUserFeedbackListResponse

/**
 * Maps a [GetUserFeedbackListResponse] to a [TrustUserFeedbackRepositoryModel].
 * Reputation and results are required.
 */
internal fun GetUserFeedbackListResponse.toUserFeedbackSummary(): TrustUserFeedbackRepositoryModel {
    // requireNotNull throws IllegalArgumentException when reputation or results is missing, so
    // callers get an exception instead of a model with empty parts.
    val reputation = requireNotNull(reputation)
    val results = requireNotNull(results)
    // For each feedback, removePrefix only strips a matching user prefix, so
    // "sdrn:ixvator:user:42" becomes "42" and an autorater owner id stays whole. isAutoRating is
    // true only for the autorater prefix, and it is null when there is no feedback or owner id.
    // Any other field whose source is null stays null.
    return TrustUserFeedbackRepositoryModel(
        reputation = TrustReputationModel(
            averageScore = reputation.overallScore,
            feedbacksCount = reputation.receivedCount,
            categoryStats = reputation.categoryScores?.let(::categoryStats),
            segmentStats = segmentStats(reputation.segmentScores, reputation.segmentCounts),
            sourceStats = sourceStats(reputation.sourceScores, reputation.sourceCounts),
        ),
        feedbacks = results.map { item ->
            TrustFeedbackModel(
                feedbackId = item.feedback?.feedbackId?.toString(),
                authorId = item.feedback?.ownerId?.removePrefix("sdrn:ixvator:user:"),
                name = item.name,
                message = item.feedback?.textReview,
                date = item.feedback?.givenAt,
                isAutoRating = item.feedback?.ownerId?.startsWith("sdrn:ixvator:autorater:"),
                grade = item.feedback?.score,
                segmentType = item.feedback?.segment?.toSegmentType(),
                isProfessional = item.isProfessional,
                transactionRole = item.role?.toRoleType(),
            )
        },
    )
}

/**
 * Maps a [GetItemReputationAndFeedbacksResponse] to a [TrustItemReputationAndFeedbacksModel].
 */
internal fun GetItemReputationAndFeedbacksResponse.toItemFeedbackSummary(): TrustItemReputationAndFeedbacksModel {
    // Unlike the user mapper, a missing reputation or feedback list yields null in the model
    // rather than an exception. The per-item mapping repeats the user mapper's rules and must be
    // kept in step with it.
    return TrustItemReputationAndFeedbacksModel(
        itemTitle = itemTitle,
        itemPictureUrl = itemPictureUrl,
        reputation = reputation?.let {
            // Same reputation construction as in the user mapper, so a change to one should be
            // mirrored in the other.
            TrustReputationModel(
                averageScore = it.overallScore,
                feedbacksCount = it.receivedCount,
                categoryStats = it.categoryScores?.let(::categoryStats),
                segmentStats = segmentStats(it.segmentScores, it.segmentCounts),
                sourceStats = sourceStats(it.sourceScores, it.sourceCounts),
            )
        },
        feedback = feedback?.map { item ->
            TrustFeedbackModel(
                feedbackId = item.feedback?.feedbackId?.toString(),
                authorId = item.feedback?.ownerId?.removePrefix("sdrn:ixvator:user:"),
                name = item.name,
                message = item.feedback?.textReview,
                date = item.feedback?.givenAt,
                isAutoRating = item.feedback?.ownerId?.startsWith("sdrn:ixvator:autorater:"),
                grade = item.feedback?.score,
                segmentType = item.feedback?.segment?.toSegmentType(),
                isProfessional = item.isProfessional,
                transactionRole = item.role?.toRoleType(),
            )
        },
    )
}

/**
 * Builds one entry per category score that is present, in a fixed order, converting each to Float.
 * Absent categories are left out rather than given zero, so all-null scores give an empty list.
 * Note that packaging maps to FeedbackCriterion.PACKAGE.
 */
private fun categoryStats(scores: TrustCategoryScores) = listOfNotNull(
    scores.cleanness?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.CLEANNESS,
            it.toFloat(),
        )
    },
    scores.communication?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.COMMUNICATION,
            it.toFloat(),
        )
    },
    scores.conformity?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.CONFORMITY,
            it.toFloat(),
        )
    },
    scores.packaging?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.PACKAGE,
            it.toFloat(),
        )
    },
    scores.product?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.PRODUCT,
            it.toFloat(),
        )
    },
    scores.recommendation?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.RECOMMENDATION,
            it.toFloat(),
        )
    },
    scores.respect?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.RESPECT,
            it.toFloat(),
        )
    },
    scores.userAttention?.let {
        TrustCategoryScoreModel(
            FeedbackCriterion.USER_ATTENTION,
            it.toFloat(),
        )
    },
)

/**
 * Returns null unless both scores and counts are present. A segment is listed only when its count
 * is non-null, and its average may still be null. For example, a holiday count of 3 with no
 * holiday score yields HOLIDAY_TRAVEL with a null average and a count of 3, while a score without
 * a count is dropped. general maps to GENERALIST.
 */
private fun segmentStats(scores: TrustSegmentScores?, counts: TrustSegmentCounts?) = scores?.let {
    // The inner lambdas refer to the parameters by name, not through it, so both lets act only as
    // null checks.
    counts?.let {
        listOfNotNull(
            counts.autoRater?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.AUTO_RATER,
                    averageScore = scores.autoRater,
                    count = count.toInt(),
                )
            },
            counts.clickCollect?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.CLICK_COLLECT,
                    averageScore = scores.clickCollect,
                    count = count.toInt(),
                )
            },
            counts.faceToFace?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.FACE_TO_FACE,
                    averageScore = scores.faceToFace,
                    count = count.toInt(),
                )
            },
            counts.faceToFaceBundle?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.FACE_TO_FACE_BUNDLE,
                    averageScore = scores.faceToFaceBundle,
                    count = count.toInt(),
                )
            },
            counts.general?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.GENERALIST,
                    averageScore = scores.general,
                    count = count.toInt(),
                )
            },
            counts.holiday?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.HOLIDAY_TRAVEL,
                    averageScore = scores.holiday,
                    count = count.toInt(),
                )
            },
            counts.purchaseBundle?.let { count ->
                TrustSegmentScoreModel(
                    segmentType = ServiceKind.PURCHASE_BUNDLE,
                    averageScore = scores.purchaseBundle,
                    count = count.toInt(),
                )
            },
        )
    }
}

/**
 * Same rule as the segment statistics: null unless both scores and counts are present, and a
 * source is included only when its count is non-null, with a possibly null average.
 */
private fun sourceStats(scores: TrustSourceScores?, counts: TrustSourceCounts?) = scores?.let {
    counts?.let {
        listOfNotNull(
            counts.member?.let { count ->
                TrustSourceScoreModel(
                    scoreSource = RatingTrigger.MEMBER,
                    averageScore = scores.member,
                    count = count.toInt(),
                )
            },
            counts.automatic?.let { count ->
                TrustSourceScoreModel(
                    scoreSource = RatingTrigger.AUTOMATIC,
                    averageScore = scores.automatic,
                    count = count.toInt(),
                )
            },
        )
    }
}

/**
 * The when has no else branch, so it must name every TrustSegment value, and each maps to the
 * ServiceKind constant of matching meaning.
 */
private fun TrustSegment.toSegmentType() = when (this) {
    TrustSegment.AUTO_RATER -> ServiceKind.AUTO_RATER
    TrustSegment.CLICK_COLLECT -> ServiceKind.CLICK_COLLECT
    TrustSegment.FACE_TO_FACE -> ServiceKind.FACE_TO_FACE
    TrustSegment.FACE_TO_FACE_BUNDLE -> ServiceKind.FACE_TO_FACE_BUNDLE
    TrustSegment.GENERALIST -> ServiceKind.GENERALIST
    TrustSegment.HOLIDAY_TRAVEL -> ServiceKind.HOLIDAY_TRAVEL
    TrustSegment.PURCHASE_BUNDLE -> ServiceKind.PURCHASE_BUNDLE
}

/**
 * The receiver is nullable, so the null branch is needed for the when to cover every case; it
 * passes null through as null.
 */
private fun TrustRole?.toRoleType() = when (this) {
    TrustRole.BUYER -> TransactionRole.BUYER
    TrustRole.SELLER -> TransactionRole.SELLER
    null -> null
}
