package fr.ixvator.features.feedbacklist.tracking

import androidx.annotation.FloatRange

// Rating score expressed as a fraction of the five stars
@JvmInline
internal value class RatingDecimalScore(@FloatRange(from = 0.0, to = 5.0) val value: Float) {
    companion object {
        /**
         * Divides by five to map stars onto a fraction, e.g. 3.5 stars gives 0.7; no range check
         * is done, so 6 stars would give 1.2.
         */
        fun ofStars(stars: Float): RatingDecimalScore = RatingDecimalScore(stars / 5.0f)
    }
}
