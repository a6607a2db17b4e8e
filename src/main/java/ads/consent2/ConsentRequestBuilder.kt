/*
 * Turns enabled and disabled purpose ids into consent entries, tagging each as IAB when listed in
 * iabPurposeIds and CUSTOM otherwise.
 */
package ads.consent2

import app.consent7.ConsentPurposeIds
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest.Consent
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest.Consent.NameSpace

object ConsentRequestBuilder {
    fun buildConsents(
        toggles: ConsentPurposeIds,
        partnerConsent: Boolean?,
        iabPurposeIds: List<String>
    ): List<CollectConsentRequest.Consent> {
        // Enabled ids come first, then disabled ids, so an id in both lists yields two entries.
        val all = buildList {
            addAll(toggles.enabledPurposeIds.map {
                Consent(it, true, if (iabPurposeIds.contains(it)) NameSpace.IAB else NameSpace.CUSTOM)
            })
            addAll(toggles.disabledPurposeIds.map {
                Consent(it, false, if (iabPurposeIds.contains(it)) NameSpace.IAB else NameSpace.CUSTOM)
            })
        }
        return all.map {
            // Only an explicit false overrides CUSTOM values; null leaves them as given. Example:
            // enabled id "x" not in iabPurposeIds is built as CUSTOM true, then set to false here.
            if (partnerConsent == false && it.namespace == NameSpace.CUSTOM) it.copy(value = false)
            else it
        }
    }
}
