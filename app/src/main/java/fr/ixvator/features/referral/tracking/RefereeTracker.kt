/*
 * Sends referee page tracking events through the injected DomainTagger, each as a legacy load
 * named "authent" that carries the page's path and step name.
 */
package fr.ixvator.features.referral.tracking

import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class RefereeTracker @Inject constructor (
    private val tagger: DomainTagger
) {
    /**
     * Every call reports step_status as "first_step", whatever step the Tracking describes, and
     * always passes null as the load's second argument.
     */
    fun trackPageEvent(tracking: RefereePage.Tracking) {
        tagger.send(
            LegacyDomainTrackingLoad(
                EVENT_NAME_VALUE,
                null,
                mutableMapOf(
                    "path" to tracking.path,
                    "step_name" to tracking.stepName,
                    "step_status" to KEY_STEP_STATUS_VALUE,
                )
            )
        )
    }

    companion object {
        const val EVENT_NAME_VALUE: String = "authent"
        const val KEY_STEP_STATUS_VALUE: String = "first_step"
    }
}
