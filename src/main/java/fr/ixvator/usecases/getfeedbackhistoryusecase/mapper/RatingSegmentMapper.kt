/*
 * Converts rating segments both ways between the repository and use-case enums. Reading tolerates
 * null or unlisted repository values by yielding UNKNOWN, and writing turns UNKNOWN back into
 * null, so a round trip of an unlisted value ends as null, not the original value.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustSegmentRepositoryModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingSegment

/**
 * Maps [TrustSegmentRepositoryModel] to [RatingSegment].
 */
fun TrustSegmentRepositoryModel?.toRatingSegment(): RatingSegment {
    // The else arm catches null as well as any repository segment not listed above.
    return when (this) {
        TrustSegmentRepositoryModel.AUTO_RATER -> RatingSegment.AUTO_RATER
        TrustSegmentRepositoryModel.CLICK_COLLECT -> RatingSegment.CLICK_COLLECT
        TrustSegmentRepositoryModel.FACE_TO_FACE -> RatingSegment.FACE_TO_FACE
        TrustSegmentRepositoryModel.FACE_TO_FACE_BUNDLE -> RatingSegment.FACE_TO_FACE_BUNDLE
        TrustSegmentRepositoryModel.GENERALIST -> RatingSegment.GENERALIST
        TrustSegmentRepositoryModel.HOLIDAY_TRAVEL -> RatingSegment.HOLIDAY_TRAVEL
        TrustSegmentRepositoryModel.PURCHASE_BUNDLE -> RatingSegment.PURCHASE_BUNDLE
        else -> RatingSegment.UNKNOWN
    }
}

/**
 * Maps [RatingSegment] to [TrustSegmentRepositoryModel].
 */
fun RatingSegment.toRepositorySegment(): TrustSegmentRepositoryModel? {
    // With no else arm, each RatingSegment value must be handled; UNKNOWN has no repository
    // counterpart and yields null.
    return when (this) {
        RatingSegment.AUTO_RATER -> TrustSegmentRepositoryModel.AUTO_RATER
        RatingSegment.CLICK_COLLECT -> TrustSegmentRepositoryModel.CLICK_COLLECT
        RatingSegment.FACE_TO_FACE -> TrustSegmentRepositoryModel.FACE_TO_FACE
        RatingSegment.FACE_TO_FACE_BUNDLE -> TrustSegmentRepositoryModel.FACE_TO_FACE_BUNDLE
        RatingSegment.GENERALIST -> TrustSegmentRepositoryModel.GENERALIST
        RatingSegment.HOLIDAY_TRAVEL -> TrustSegmentRepositoryModel.HOLIDAY_TRAVEL
        RatingSegment.PURCHASE_BUNDLE -> TrustSegmentRepositoryModel.PURCHASE_BUNDLE
        RatingSegment.UNKNOWN -> null
    }
}
