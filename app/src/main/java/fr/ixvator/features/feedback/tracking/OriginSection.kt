package fr.ixvator.features.feedback.tracking

/**
 * The possible origin from which the feedbacks information is shown
 */
enum class OriginSection(val value: String) {
    /**
     * Tracking uses its own constants rather than this value, so changing it alters no tag.
     */
    TOP("top"),
    BOTTOM("bottom"),
}
