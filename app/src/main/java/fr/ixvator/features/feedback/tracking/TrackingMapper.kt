/*
 * Maps feedback navigation origins to tracking sections, and checks that a rating value lies in
 * the star range before returning it unchanged.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.features.feedback.FeedbackNavigationOrigin

class TrackingMapper {

    companion object {

        fun fromFeedbackParamValue(value: FeedbackNavigationOrigin?): OriginSection {
            return when (value) {
                FeedbackNavigationOrigin.FROM_LITE_BLOC -> OriginSection.TOP
                FeedbackNavigationOrigin.FROM_SELLER_BLOC -> OriginSection.BOTTOM
                else -> OriginSection.BOTTOM
            }
        }

        fun fromRatingValue(value: Float?): Float? {
            // Null passes through, as do 0 and 5; a value such as 5.5 or -1 throws
            // IllegalArgumentException.
            require((value == null) || ((value >= 0) && (value <= 5))) {
                "Given rating value ($value) cannot be used"
            }
            return value
        }
    }
}
