/*
 * Pairs a float score and a feedback count with one of the seven rating segments listed in the
 * nested enum.
 */
package fr.ixvator.usecases.getprofile.model

data class RatingSegmentScore(
    val segment: RatingSegment,
    val score: Float,
    val feedbackCount: Int
) {
    enum class RatingSegment {
        AUTO_RATER,
        CLICK_COLLECT,
        FACE_TO_FACE,
        FACE_TO_FACE_BUNDLE,
        GENERALIST,
        HOLIDAY_TRAVEL,
        PURCHASE_BUNDLE
    }
}
