/*
 * Describes which rating card the UI shows: a star-rating step carrying the brand name, or one of
 * two follow-up steps.
 */
package fr.ixvator.rating.inapp.ui

sealed class RatingCardState {

    data class Rate(
        val value: Int,
        val brandName: String
    ) : RatingCardState()

    data object Recommend : RatingCardState()
    data object Feedback : RatingCardState()
}
