/*
 * Sends one tracking payload per consent dialog event. Each Event carries an action string, and
 * trackConsentDialogEvent wraps it in a LegacyDomainTrackingLoad with fixed name and version
 * entries before handing it to the DomainTagger.
 */
package fr.ixvator.features.consentdialog.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class ConsentDialogTracker @Inject constructor(private val domainTagger: DomainTagger) {

    sealed class Event(val eventValue: String) {
        object Display : Event("affichage")
        object AcceptClick : Event("accepter_clic")
        object RefuseClick : Event("refus_direct_clic")
        object PersonalizeClick : Event("personnaliser_clic")
    }

    fun trackConsentDialogEvent(event: Event) {
        domainTagger.send(buildTealiumTag(event.eventValue))
    }

    private fun buildTealiumTag(eventValue: String): LegacyDomainTrackingLoad {
        return LegacyDomainTrackingLoad(
            CONSENT_DIALOG_EVENT_NAME,
            null
        ).apply {
            put(CONSENT_DIALOG_NAME_KEY, CONSENT_DIALOG_NAME_VALUE)
            put(CONSENT_DIALOG_VERSION_KEY, CONSENT_DIALOG_VERSION_VALUE)
            // Only this entry differs between events; the name and version entries are the same
            // for all four.
            put(CONSENT_DIALOG_ACTION_KEY, eventValue)
        }
    }
}
