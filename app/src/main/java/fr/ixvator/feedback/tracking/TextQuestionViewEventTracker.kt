/*
 * Turns each text-question view event into a feedback tracking tag and sends it through the domain
 * tagger. The base tracker is given the event class, and track copies the step counts and role
 * into the tag.
 */
package fr.ixvator.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.feedback.input.tracking.TextQuestionViewEvent
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

internal class TextQuestionViewEventTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<TextQuestionViewEvent>(
    type = TextQuestionViewEvent::class.java
) {
    /**
     * The question name is the same constant for every event, so only the step numbers and
     * customer type differ between tags.
     */
    override fun track(event: TextQuestionViewEvent) {
        // Step counts are sent as strings, and a null role leaves customerType null rather than
        // failing.
        val tag = TextQuestionViewTrackerTag(
            questionName = "public_opininon",
            questionNumber = event.stepNumber.toString(),
            totalQuestionNbs = event.totalSteps.toString(),
            customerType = event.role?.name
        )
        domainTagger.send(tag)
    }

    companion object
}
