package fr.ixvator.libraries.listing.holidays

/**
 * Defines an ad rating.
 *
 * @property ratingScoreOutOf5 The ad rating between 0 and 5
 * @property ratingsCount The number of raters
 */
internal data class AdRating(
    val ratingScoreOutOf5: Float,
    val ratingsCount: Int
)
