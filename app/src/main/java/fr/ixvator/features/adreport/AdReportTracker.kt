/*
 * Sends ad-abuse report analytics events through the injected DomainTagger. Success events carry
 * the chosen reason and failure events do not.
 */
package fr.ixvator.features.adreport

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

class AdReportTracker @Inject constructor(private val domainTagger: DomainTagger) {

    /**
     * The event name is the success prefix plus the lowercased label, so the label "Spam" sends
     * "ad_view::signaler_contenu_abusif::spam".
     */
    fun trackReportAddSuccess(reportReasonLabel: String) {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = "${EVENT_NAME_AD_ABUSE_SUCCESS}${reportReasonLabel.lowercase()}",
                clickType = "N"
            )
        )
    }

    fun trackReportAdFail() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_AD_ABUSE_FAIL,
                clickType = "N"
            )
        )
    }

    companion object {
        /**
         * This prefix ends with "::" so the reason label can be appended directly.
         */
        const val EVENT_NAME_AD_ABUSE_SUCCESS = "ad_view::signaler_contenu_abusif::"
        const val EVENT_NAME_AD_ABUSE_FAIL = "ad_view::signaler_contenu_abusif::fail"
    }

}
