/*
 * Turns each send-feedback click event into a DomainTrackingInputFeedbackConfirmation handed to
 * DomainTagger.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.feedback.input.tracking.SendFeedbackClickEvent
import dagger.Reusable
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 0)
internal class SendFeedbackClickTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<SendFeedbackClickEvent>(SendFeedbackClickEvent::class.java) {

    override fun track(event: SendFeedbackClickEvent) {
        // Nothing from the event is read, so every click sends the same tag, and this tracker
        // keeps no externalData.
        domainTagger.send(DomainTrackingInputFeedbackConfirmation())
    }
}
