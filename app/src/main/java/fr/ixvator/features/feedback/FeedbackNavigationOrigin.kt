package fr.ixvator.features.feedback

/**
 * The block of the screen the feedback history was opened from, passed in the activity extras.
 */
enum class FeedbackNavigationOrigin {
    FROM_LITE_BLOC,
    FROM_SELLER_BLOC,
}
