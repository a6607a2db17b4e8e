/*
 * Turns feedback-history use-case results and an optional profile into the feedback list screen's
 * UI models and states. mapToFeedbackListUiModel is the entry point: it combines the user's
 * rating, per-source breakdowns, category scores, filter chips and the mapped feedback items,
 * using the smaller extension mappers below. The EnableMembersOnlyFilter flag decides both the
 * displayed feedback count and which filter-building path runs.
 */
package fr.ixvator.features.feedbacklist.viewmodel

import fr.ixvator.config.entity.TrustRemoteFeatureFlags.EnableMembersOnlyFilter
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackItemUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackListUiModel
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingSegment
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Role
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.UserFeedbackHistory
import fr.ixvator.usecases.getprofile.model.ZalvaVik
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.CLEANNESS
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.COMMUNICATION
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.CONFORMITY
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.PACKAGE
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.PRODUCT
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.RECOMMENDATION
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.RESPECT
import fr.ixvator.usecases.getprofile.model.RatingCategoryScore.RatingCategory.USER_ATTENTION
import fr.ixvator.usecases.getprofile.model.RatingSegmentScore
import fr.ixvator.usecases.getprofile.model.RatingSourceScore.RatingSource.AUTOMATIC
import fr.ixvator.usecases.getprofile.model.RatingSourceScore.RatingSource.MEMBER
import fr.ixvator.usecases.getprofile.model.allOrNoneHolidays

/**
 * Technical, Network and Mapping failures all collapse into one Error state, while Empty gets its
 * own state. The when has no else branch, so a new error variant will not compile until it is
 * mapped here.
 */
fun GetFeedbackHistoryError.toState(): FeedbackListState {
    return when (this) {
        GetFeedbackHistoryError.Technical, GetFeedbackHistoryError.Network, GetFeedbackHistoryError.Mapping -> FeedbackListState.Error
        GetFeedbackHistoryError.Empty -> FeedbackListState.Empty
    }
}

/**
 * RECOMMENDATION and USER_ATTENTION return null. Callers use mapNotNull, so these categories never
 * reach the UI.
 */
fun RatingCategoryScore.toUiModel(): FeedbackCategoryScoreUiModel? {
    return when (category) {
        COMMUNICATION -> FeedbackCategoryScoreUiModel.Communication(score)
        CLEANNESS -> FeedbackCategoryScoreUiModel.HouseCleanliness(score)
        PRODUCT -> FeedbackCategoryScoreUiModel.Description(score)
        RESPECT -> FeedbackCategoryScoreUiModel.Respect(score)
        CONFORMITY -> FeedbackCategoryScoreUiModel.HouseDescription(score)
        PACKAGE -> FeedbackCategoryScoreUiModel.PackageQuality(score)
        RECOMMENDATION, USER_ATTENTION -> null
    }
}

/**
 * Only the HOLIDAY_TRAVEL segment produces a filter, carrying that segment's feedbackCount. Every
 * other segment is dropped by returning null.
 */
fun RatingSegmentScore.toUiModel(): FeedbackFilterUiModel? = when (segment) {
    RatingSegmentScore.RatingSegment.HOLIDAY_TRAVEL -> FeedbackFilterUiModel.Holiday(feedbackCount)
    else -> null
}

/**
 * Copies fields one to one, converts the segment to the UI enum and formats the date for display.
 */
fun Feedback.toFeedbackItemUiModel(): FeedbackItemUiModel {
    return FeedbackItemUiModel(
        id = feedbackId,
        authorId = ownerId,
        authorName = ownerName,
        isPro = isProFeedback,
        rating = ratingOutOf5,
        ratingSegment = ratingSegment.toUiModel(),
        comment = comment,
        isAutomatic = isAutoRating,
        date = formatFeedbackDate(date),
        adCategory = "",
        canReport = canReport,
        role = role
    )
}

/**
 * Segments map to the UI enum value of the same name, except UNKNOWN, which is shown as
 * GENERALIST.
 */
fun RatingSegment.toUiModel(): fr.ixvator.features.feedbacklist.model.RatingSegment {
    return when (this) {
        RatingSegment.GENERALIST -> fr.ixvator.features.feedbacklist.model.RatingSegment.GENERALIST
        RatingSegment.AUTO_RATER -> fr.ixvator.features.feedbacklist.model.RatingSegment.AUTO_RATER
        RatingSegment.FACE_TO_FACE -> fr.ixvator.features.feedbacklist.model.RatingSegment.FACE_TO_FACE
        RatingSegment.FACE_TO_FACE_BUNDLE -> fr.ixvator.features.feedbacklist.model.RatingSegment.FACE_TO_FACE_BUNDLE
        RatingSegment.CLICK_COLLECT -> fr.ixvator.features.feedbacklist.model.RatingSegment.CLICK_COLLECT
        RatingSegment.HOLIDAY_TRAVEL -> fr.ixvator.features.feedbacklist.model.RatingSegment.HOLIDAY_TRAVEL
        RatingSegment.PURCHASE_BUNDLE -> fr.ixvator.features.feedbacklist.model.RatingSegment.PURCHASE_BUNDLE
        RatingSegment.UNKNOWN -> fr.ixvator.features.feedbacklist.model.RatingSegment.GENERALIST
    }
}

/**
 * A null list counts as having no holiday category. Otherwise any CLEANNESS or RESPECT entry is
 * enough.
 */
fun List<RatingCategoryScore>?.containsHolidaysCategory(): Boolean {
    if (this == null) return false
    return this.any { it.category in listOf(CLEANNESS, RESPECT) }
}

/**
 * Returns false for an empty list.
 */
fun List<Feedback>.containsAtLeastOneBuyer(): Boolean {
    return any { it.role == Role.BUYER }
}

/**
 * With the flag on, uses the profile's ratingsCount and falls back to 0 if any link in the chain
 * is null. With the flag off, counts the loaded feedback items. The flag is read again on every
 * call.
 */
fun getFeedbackCount(profile: ZalvaVik?, feedbackHistory: UserFeedbackHistory): Int =
    if (EnableMembersOnlyFilter.isEnabled()) {
        profile?.reputation?.rating?.ratingsCount ?: 0
    } else {
        feedbackHistory.feedbackList.size
    }

/**
 * A missing user rating shows as 0. Each breakdown uses the first source score matching MEMBER or
 * AUTOMATIC and shows 0 stars and 0 count when no entry exists.
 */
fun mapToFeedbackListUiModel(
    userInfo: UserInfo,
    profile: ZalvaVik?,
    feedbackHistory: UserFeedbackHistory
) = FeedbackListUiModel(
    rating = userInfo.ratingScore ?: 0f,
    feedbackCount = getFeedbackCount(profile, feedbackHistory),
    ratingBreakDown = BreakDownFeedback.MembersRating(
        membersRateInStars = profile?.reputation?.ratingSourceScores
            ?.firstOrNull { it.source == MEMBER }
            ?.score
            ?: 0f,
        membersRateCount =
        profile?.reputation?.ratingSourceScores
            ?.firstOrNull { it.source == MEMBER }
            ?.feedbackCount
            ?: 0,
    ),
    automaticRating = BreakDownFeedback.AutomaticRating(
        automaticRateInStars = profile?.reputation?.ratingSourceScores
            ?.firstOrNull { it.source == AUTOMATIC }
            ?.score
            ?: 0f,
        automaticRateCount = profile?.reputation?.ratingSourceScores
            ?.firstOrNull { it.source == AUTOMATIC }
            ?.feedbackCount
            ?: 0
    ),
    categoryScores = when {
        // Categories are hidden only when both checks fail. Example: every feedback has a
        // non-BUYER role and the only category is COMMUNICATION, so the result is an empty list.
        !feedbackHistory.feedbackList.containsAtLeastOneBuyer() &&
                !profile?.reputation?.ratingCategoryScores.containsHolidaysCategory() -> emptyList()

        else -> {
            // Unmapped categories are dropped before sorting by displayOrder. A null profile or
            // null category list gives an empty list.
            profile
                ?.reputation
                ?.ratingCategoryScores
                ?.mapNotNull { it.toUiModel() }
                ?.sortedBy { it.displayOrder }
                ?: emptyList()
        }
    },
    filters = when {
        // A count of 0 or 1 means no filters on either path.
        getFeedbackCount(profile, feedbackHistory) <= 1 -> emptyList()

        // when feature flag EnableMembersOnlyFilter is on
        EnableMembersOnlyFilter.isEnabled() -> mutableListOf<FeedbackFilterUiModel>().apply {
            // holiday segment
            profile?.reputation?.ratingSegmentScores?.firstOrNull { it.segment == RatingSegmentScore.RatingSegment.HOLIDAY_TRAVEL }
                ?.let {
                    if (it.feedbackCount > 0) {
                        // Each filter is inserted at index 0, so later inserts push earlier ones
                        // right. The final order is All, Member, Holiday, with absent ones
                        // skipped.
                        add(0, FeedbackFilterUiModel.Holiday(feedbackCount = it.feedbackCount))
                    }
                }
            // source segment, add member filter if "automatic" and "member" source both exists
            val memberSource = profile?.reputation?.ratingSourceScores?.firstOrNull {
                it.source == MEMBER
            }
            val autoSource = profile?.reputation?.ratingSourceScores?.firstOrNull {
                it.source == AUTOMATIC
            }
            // Both sources must exist with a positive count. A missing source makes the check
            // false, so no Member filter is added.
            if (memberSource?.feedbackCount?.let { it > 0 } == true
                && autoSource?.feedbackCount?.let { it > 0 } == true
            ) {
                add(
                    0,
                    FeedbackFilterUiModel.Member(feedbackCount = memberSource.feedbackCount),
                )
            }
            // if there is any filter, add all filter
            if (size > 0) {
                add(
                    0,
                    FeedbackFilterUiModel.All(getFeedbackCount(profile, feedbackHistory)),
                )
            }
        }

        else -> when {
            // no filters when the segments are all holidays or none are
            profile?.reputation?.ratingSegmentScores?.allOrNoneHolidays() == true -> emptyList()

            else -> profile?.reputation?.ratingSegmentScores
                ?.mapNotNull { it.toUiModel() }
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // All, carrying the full count, is prepended to the segment filters. Because
                    // segment mapping keeps only HOLIDAY_TRAVEL, the result is [All, Holiday...]
                    // or, after takeIf rejects an empty list, an empty list.
                    listOf(
                        FeedbackFilterUiModel.All(
                            getFeedbackCount(profile, feedbackHistory)
                        )
                    ) + it
                }
                ?: emptyList()
        }
    },
    list = feedbackHistory.feedbackList.map { it.toFeedbackItemUiModel() },
)
