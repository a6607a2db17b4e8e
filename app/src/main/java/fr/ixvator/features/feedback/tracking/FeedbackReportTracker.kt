/*
 * Sends each report-commentary tag to the injected DomainTagger; every method builds one tag
 * through its companion factory and hands it over unchanged, passing any error string straight
 * through.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class FeedbackReportTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    fun trackReportCommentaryEntry() {
        domainTagger.send(FeedbackReportDomainTrackingTag.getReportCommentaryEntry())
    }

    fun trackReportCommentaryConfirmation() {
        domainTagger.send(FeedbackReportDomainTrackingTag.getReportCommentaryConfirmation())
    }

    fun trackReportCommentaryConfirmationError(error: String?) {
        domainTagger.send(FeedbackReportDomainTrackingTag.getReportCommentaryConfirmationError(error))
    }
}
