/*
 * Holds what a holiday ad's reputation and feedback section shows: one aggregate reputation and a
 * list of individual feedbacks, grouped under an id.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import java.time.LocalDate

public data class AdReputationAndFeedbacksUIModel(
    val id: String,
    val reputation: AdReputation,
    val feedbacks: List<AdFeedback>,
) {
    /**
     * Nothing here keeps scores within 0 to 5 or keeps feedbackCount equal to the feedbacks list
     * size.
     */
    public data class AdReputation(
        val scoreOutOf5: Float,
        val feedbackCount: Int,
        val cleanlinessScoreOutOf5: Float,
        val communicationScoreOutOf5: Float,
        val conformityScoreOutOf5: Float,
    )

    public data class AdFeedback(
        val id: String,
        val ownerId: String,
        val ownerName: String,
        val comment: String,
        val date: LocalDate,
        val ratingOutOf5: Float,
    )
}
