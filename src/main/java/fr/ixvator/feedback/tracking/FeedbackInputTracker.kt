/*
 * Front for rating-input tracking that holds four event trackers and a DomainTagger.
 * dispatchExternalData copies the transaction info and navigation source into three of those
 * trackers, while the on-methods each send one new domain tag for a screen state or a click.
 */
package fr.ixvator.feedback.tracking

import fr.ixvator.feedback.TransactionInfo
import fr.ixvator.navigation.feedback.TransactionFeedbackNavigator
import fr.ixvator.tracking.domain.DomainTagger

import javax.inject.Inject

public class FeedbackInputTracker @Inject constructor(
        private val domainTagger: DomainTagger,
        public val questionViewEventTracker: QuestionViewEventTracker,
        public val questionAnswerEventTracker: QuestionAnswerEventTracker,
        public val textQuestionAnswerEventTracker: TextQuestionAnswerEventTracker,
        public val sendFeedbackClickTracker: SendFeedbackClickTracker
) {
    /**
     * sendFeedbackClickTracker is not given this data; only the question-view, question-answer and
     * text-answer trackers are.
     */
    fun dispatchExternalData(
        transactionInfo: TransactionInfo,
        source: TransactionFeedbackNavigator.Source
    ) {
        questionViewEventTracker.fillExternalData(transactionInfo, source)
        questionAnswerEventTracker.fillExternalData(transactionInfo, source)
        textQuestionAnswerEventTracker.fillExternalData(transactionInfo, source)
    }

    /**
     * A new tag object is created for each call, so no tag instance is shared between sends.
     */
    fun onFeedbackInputLoaded() {
        domainTagger.send(DomainTrackingInputFeedbackEntry())
    }

    /**
     * Sent when the input screen fails to load, as opposed to onFeedbackInputLoaded on success.
     */
    fun onFeedbackInputLoadedError() {
        domainTagger.send(DomainTrackingInputFeedbackEntryError())
    }

    fun onNewSearchClicked() {
        domainTagger.send(DomainTrackingInputFeedbackNewResearch())
    }

    fun onReturnToMessagingClicked() {
        domainTagger.send(DomainTrackingInputFeedbackGoMessaging())
    }
}
