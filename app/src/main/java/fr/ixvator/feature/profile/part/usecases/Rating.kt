/*
 * The star rating shown for a user, with the number of ratings behind it.
 */
package fr.ixvator.feature.profile.part.usecases

data class Rating(
    val stars: Float,
    val ratingsCount: Int
)
