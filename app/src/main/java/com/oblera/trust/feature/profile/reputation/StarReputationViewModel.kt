/*
 * Holds the rating, review label and visibility for the reputation view, and splits the normalized
 * rating across a row of stars.
 */
package com.oblera.trust.feature.profile.reputation

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

import com.oblera.trust.feature.profile.group.UserProfile

import kotlin.math.min

class StarReputationViewModel(@FloatRange(from = 0.0, to = 1.0) val normalizedRating: Float? = null,
                              numberOfReviews: Int? = null,
                              val loading: Boolean = false) {

    val numberOfReviewsFormatted = "($numberOfReviews)"
    /**
     * Visible while loading, otherwise only with a known review count above zero.
     */
    val viewVisible = loading || (!loading && (numberOfReviews != null && numberOfReviews > 0))

    /**
     * @return a percentage for an star
     * @param starNumber number of the star from one to starCount
     * @param starCount total amount of stars to display
     */
    fun starPercentage(@IntRange(from = 1) starNumber: Int, starCount: Int): Float {
        return normalizedRating?.let {
            val itemIncrement = 1f / starCount
            // Each star covers 1/starCount of the range. With rating 0.5 and five stars, star 2 is
            // full because 1.5 is capped to 1, star 3 is half because (0.5-0.4)*5 is 0.5, and star
            // 4 is empty. A null rating gives 0.
            val itemStartStep = (starNumber - 1) * itemIncrement
            when {
                it < itemStartStep -> 0F
                else -> min(1F, (it - itemStartStep) * starCount)
            }
        } ?: 0F
    }

    companion object {

        @JvmStatic
        fun fromDataModel(userProfile: UserProfile) = StarReputationViewModel(userProfile.reputation?.feedback?.overallScore, userProfile.reputation?.feedback?.receivedCount)
    }
}
