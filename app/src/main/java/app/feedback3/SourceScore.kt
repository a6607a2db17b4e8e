/*
 * Holds the average score out of 5 and the feedback count for one rating source.
 */
package app.feedback3

data class SourceScore(
    val source: RatingSource,
    val scoreOutOf5: Float,
    val feedbackCount: Int,
)
