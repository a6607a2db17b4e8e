/*
 * Converts trust repository models into this use case's Feedback, Role and error types. toModel
 * builds each Feedback and hands the date, star, segment and role fields to the helpers below. Its
 * requireNotNull calls throw IllegalArgumentException when the feedback id, owner, given date,
 * score or auto-rating flag is null, so callers must handle that exception. Optional text fields
 * become empty strings, and a missing provider flag becomes false.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.repositories.trust.entity.RepositoryRole
import fr.ixvator.repositories.trust.entity.TrustFeedbackRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.repositories.trust.entity.TrustSegmentRepositoryModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Role
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun TrustFeedbackRepositoryModel.toModel() = Feedback(
    id = requireNotNull(feedbackId),
    feedbackBy = requireNotNull(ownerId),
    authorName = authorName.orEmpty(),
    text = feedbackText.orEmpty(),
    date = mapToFormat(requireNotNull(givenAt)),
    stars = mapToStars(requireNotNull(score).toFloat()),
    ratingSegment = segment.toRatingSegment(),
    isAutoRating = requireNotNull(isAutoRating),
    isFromProvider = isProFeedback ?: false,
    role = repositoryRole.toRole()
)

// The year is only shown for dates outside the current year
internal fun mapToFormat(date: Date): String {
    val format = if (CalendarHelper.fromDate(date).get(Calendar.YEAR) ==
        CalendarHelper.fromTimestamp(System.currentTimeMillis()).get(Calendar.YEAR)
    ) {
        "dd MMM"
    } else {
        "dd MMM yyyy"
    }

    // Month names always come out in French, whatever the device locale. For example, the 5th of
    // March in the current year gives "05 mars", and the same day in another year also shows the
    // four-digit year.
    return SimpleDateFormat(format, Locale.FRENCH).format(date)
}

/**
 * The score is scaled to five stars with no rounding, so 0.8 gives 4.0 and 0.9 gives 4.5.
 */
internal fun mapToStars(score: Float) = score * 5

/**
 * A null segment, or any segment not listed here, becomes UNKNOWN instead of failing.
 */
internal fun TrustSegmentRepositoryModel?.toRatingSegment() = when (this) {
    TrustSegmentRepositoryModel.AUTO_RATER -> Feedback.RatingSegment.AUTO_RATER
    TrustSegmentRepositoryModel.CLICK_COLLECT -> Feedback.RatingSegment.CLICK_COLLECT
    TrustSegmentRepositoryModel.FACE_TO_FACE -> Feedback.RatingSegment.FACE_TO_FACE
    TrustSegmentRepositoryModel.FACE_TO_FACE_BUNDLE -> Feedback.RatingSegment.FACE_TO_FACE_BUNDLE
    TrustSegmentRepositoryModel.GENERALIST -> Feedback.RatingSegment.GENERALIST
    TrustSegmentRepositoryModel.HOLIDAY_TRAVEL -> Feedback.RatingSegment.HOLIDAY_TRAVEL
    TrustSegmentRepositoryModel.PURCHASE_BUNDLE -> Feedback.RatingSegment.PURCHASE_BUNDLE
    else -> Feedback.RatingSegment.UNKNOWN
}

/**
 * Only Network stays distinct: not-found, mapping, inconsistent-data and technical errors all
 * become Technical.
 */
internal fun TrustRepositoryError.toError() = when (this) {
    TrustRepositoryError.Network -> GetFeedbackHistoryError.Network
    TrustRepositoryError.NotFound -> GetFeedbackHistoryError.Technical
    TrustRepositoryError.Mapping -> GetFeedbackHistoryError.Technical
    TrustRepositoryError.InconsistentData -> GetFeedbackHistoryError.Technical
    TrustRepositoryError.Technical -> GetFeedbackHistoryError.Technical
}

/**
 * A missing role stays null and is not given a buyer or seller default.
 */
internal fun RepositoryRole?.toRole() = when (this) {
    RepositoryRole.BUYER -> Role.BUYER
    RepositoryRole.SELLER -> Role.SELLER
    null -> null
}
