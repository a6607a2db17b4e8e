/*
 * Holds one feedback entry: its author, text, date and rating out of 5 for a delivery mode, flags
 * for reporting, automatic and pro ratings, and an optional reputation role.
 */
package app.feedback3

import java.time.LocalDate

data class Feedback(
    val feedbackId: String,
    val ownerId: String,
    val ownerName: String,
    val comment: String,
    val date: LocalDate,
    val ratingOutOf5: Float,
    val ratingSegment: DeliveryMode,
    val canReport: Boolean,
    val isAutoRating: Boolean,
    val isProFeedback: Boolean,
    val role: ReputationRole?,
) {
    companion object {
        /**
         * Builds a new Feedback with only canReport replaced and every other field taken from
         * feedback, giving the same result as feedback.copy(canReport = canReport).
         */
        fun withCanReport(feedback: Feedback, canReport: Boolean) = with(feedback) {
            Feedback(
                feedbackId = feedbackId,
                ownerId = ownerId,
                ownerName = ownerName,
                comment = comment,
                date = date,
                ratingOutOf5 = ratingOutOf5,
                ratingSegment = ratingSegment,
                canReport = canReport,
                isAutoRating = isAutoRating,
                role = role,
                isProFeedback = isProFeedback,
            )
        }
    }
}
