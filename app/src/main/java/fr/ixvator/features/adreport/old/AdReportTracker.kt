/*
 * Sends legacy click tracking events through the domain tagger when an ad abuse report succeeds or
 * fails, and the success event name carries the chosen reason.
 */
package fr.ixvator.features.adreport.old

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

class AdReportTracker @Inject constructor(private val domainTagger: DomainTagger) {

    fun trackReportAddSuccess(reportReasonLabel: String) {
        // The label is lowercased and appended to the prefix, so "Spam" gives
        // ad_view::signaler_contenu_abusif::spam.
        val legacyDomainTrackingClick = LegacyDomainTrackingClick(
            "$EVENT_NAME_AD_ABUSE_SUCCESS${reportReasonLabel.lowercase()}",
            "N"
        )
        domainTagger.send(legacyDomainTrackingClick)
    }

    fun trackReportAdFail() {
        val legacyDomainTrackingClick = LegacyDomainTrackingClick(EVENT_NAME_AD_ABUSE_FAIL, "N")
        domainTagger.send(legacyDomainTrackingClick)
    }

    companion object {
        /**
         * This is only a prefix, and the reason label is appended at send time.
         */
        const val EVENT_NAME_AD_ABUSE_SUCCESS = "ad_view::signaler_contenu_abusif::"
        const val EVENT_NAME_AD_ABUSE_FAIL = "ad_view::signaler_contenu_abusif::fail"
    }
}
