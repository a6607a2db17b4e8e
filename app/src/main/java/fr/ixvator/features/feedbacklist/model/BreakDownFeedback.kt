package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model representing the breakdown of the feedback list
 *
 */
sealed interface BreakDownFeedback : Parcelable {

    /**
     * Average rating
     */
    val averageRating: Float

    /**
     * Feedback count
     */
    val feedbackCount: Int

    /**
     * Model representing the breakdown of the feedback list for the members
     */
    @Parcelize
    data class MembersRating(

        /**
         * Average rating
         */
        override val averageRating: Float,

        /**
         * Feedback count
         */
        override val feedbackCount: Int

    ) : BreakDownFeedback

    /**
     * Model representing the breakdown of the feedback list for the automatic rating
     */
    @Parcelize
    data class AutomaticRating(

        /**
         * Average rating
         */
        override val averageRating: Float,

        /**
         * Feedback count
         */
        override val feedbackCount: Int

    ) : BreakDownFeedback
}
