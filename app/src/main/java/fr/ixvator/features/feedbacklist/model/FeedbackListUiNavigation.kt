package fr.ixvator.features.feedbacklist.model

/**
 * Represents a navigation event in the feedback list, triggered by a UI interaction.
 */
sealed interface FeedbackListUiNavigation {
    /**
     * Navigation to the report screen.
     */
    data class Report(val ownerId: String, val feedbackId: String) : FeedbackListUiNavigation

    /**
     * Navigation to the legal mentions screen.
     */
    data class LegalMentions(val url: String) : FeedbackListUiNavigation

    /**
     * Navigation to the legal automatic screen.
     */
    data object LegalAutomatic : FeedbackListUiNavigation

    /**
     * Close the screen.
     */
    data object Close : FeedbackListUiNavigation
}
