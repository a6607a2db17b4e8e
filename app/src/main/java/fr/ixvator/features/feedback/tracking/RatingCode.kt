package fr.ixvator.features.feedback.tracking

/**
 * Type representing a RatingValue (from 0 to 5) on a different scale (from 0 to 1).
 */
@JvmInline
value class RatingCode(val value: Float) {

    companion object {
        /**
         * Divides by five, so 5 stars gives 1.0, 2.5 stars gives 0.5 and 0 stars gives 0.0; values
         * outside 0..5 are not clamped.
         */
        fun ofStars(stars: Float) = RatingCode(stars / 5.0f)
    }
}
