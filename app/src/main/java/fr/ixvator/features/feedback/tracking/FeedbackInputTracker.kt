/*
 * Turns feedback screen events into ratings tracking calls: each method builds a new payload
 * object and hands it to the injected tagger, with no state kept between calls.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class FeedbackInputTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    fun onFeedbackInputLoaded() {
        domainTagger.send(DomainTrackingInputFeedbackEntry())
    }

    fun onFeedbackInputLoadedError() {
        domainTagger.send(DomainTrackingInputFeedbackEntryError())
    }

    fun onReturnToMessagingClicked() {
        domainTagger.send(DomainTrackingInputFeedbackGoMessaging())
    }

    fun onNewSearchClicked() {
        domainTagger.send(DomainTrackingInputFeedbackNewResearch())
    }
}
