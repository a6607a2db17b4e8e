/*
 * Defines the navigation events emitted by the feedback history screen's view model.
 */
package fr.ixvator.features.feedback.listing

import fr.ixvator.features.feedback.listing.model.FeedbackUiModel

sealed class NavigationEvent {
    data class OpenReportDialog(val feedbackToReport: FeedbackUiModel) : NavigationEvent()
}
