package fr.ixvator.libraries.listing.holidays

import fr.ixvator.core.ad.Ad

/**
 * Extract a [AdRating] from an [Ad]'s ad parameters.
 *
 * @return The ad rating. Null if the ad does not contain any rating data.
 */
internal fun Ad.extractAdRating(): AdRating? {
    // The stored score is scaled by 5, so a score of 0.8 becomes 4.0 out of 5. A missing score
    // yields no rating.
    val ratingScore = parameters.holidaysRatingsScore?.toFloat()?.times(5) ?: return null
    // A missing count or a count of zero or less also yields no rating.
    val ratingsCount = parameters.holidaysRatingsCount?.takeIf { it > 0 } ?: return null
    return AdRating(ratingScoreOutOf5 = ratingScore, ratingsCount = ratingsCount)
}
