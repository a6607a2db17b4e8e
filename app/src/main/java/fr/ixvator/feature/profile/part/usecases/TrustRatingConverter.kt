/*
 * Maps a trust score to half-star steps from 0 to 5.
 */
package fr.ixvator.feature.profile.part.usecases

/**
 * Convert a score value from 0.0..1.0 to a star amount
 */
class TrustRatingConverter {

    fun toStars(trustScore: Float): Float {
        return when {
            // Only a score of exactly 1 gives 5 stars. For example, 0.8 gives 4 and 0.85 gives
            // 4.5, a score above 1 also gives 4.5, and anything below 0.1 gives 0.
            trustScore == 1f -> 5f
            trustScore >= 0.81f -> 4.5f
            trustScore >= 0.79f -> 4f
            trustScore >= 0.61f -> 3.5f
            trustScore >= 0.59f -> 3f
            trustScore >= 0.41f -> 2.5f
            trustScore >= 0.39f -> 2f
            trustScore >= 0.21f -> 1.5f
            trustScore >= 0.19f -> 1f
            trustScore >= 0.1f -> 0.5f
            else -> 0f
        }
    }

}
