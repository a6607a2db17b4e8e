/*
 * Holds the average score out of 5 and the feedback count for one delivery mode.
 */
package app.feedback3

data class SegmentScore(
    val segment: DeliveryMode,
    val scoreOutOf5: Float,
    val feedbackCount: Int,
)
