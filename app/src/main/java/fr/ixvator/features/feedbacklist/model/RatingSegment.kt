/*
 * Lists the fixed set of segments a rating can belong to.
 */
package fr.ixvator.features.feedbacklist.model

enum class RatingSegment {
    AUTO_RATER,
    CLICK_COLLECT,
    FACE_TO_FACE,
    FACE_TO_FACE_BUNDLE,
    GENERALIST,
    HOLIDAY_TRAVEL,
    PURCHASE_BUNDLE,
}
