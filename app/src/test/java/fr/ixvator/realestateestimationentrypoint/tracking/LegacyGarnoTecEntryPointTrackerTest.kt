/*
 * Tests the data layers sent by the legacy entry point tracker for clicks and loads from two
 * origins. A fake tagger stores each layer as a map. Every expected layer is the shared base keys
 * plus entry point, step name and, for an erroring ad view click, error status and list id.
 */
package fr.ixvator.realestateestimationentrypoint.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.garnotec.model.OriginModel
import org.junit.Assert.assertEquals
import org.junit.Test

class LegacyGarnoTecEntryPointTrackerTest {

    /**
     * Stores each tag's data layer as a plain map; the requestId overload forwards to the same
     * record.
     */
    private class FakeDomainTagger : DomainTagger {
        val sent = mutableListOf<Map<String, Any?>>()
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag.dataLayer.toMap()
        }
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = send(domainTrackingTag)
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    /**
     * Keys that every tag carries whatever its origin or event kind; load stays "false" even for
     * the load impression.
     */
    private val base = mapOf("eventname" to "mandats", "pagename" to "pre_estimate", "pagetype" to "pre_estimate", "path" to "pre_estimate", "load" to "false")

    @Test
    fun `an ad view click sends its list id and error, a load sends neither`() {
        val tagger = FakeDomainTagger()
        val tracker = LegacyGarnoTecEntryPointTracker(tagger)

        // A click with isError adds error_status, the step name with an _error suffix, and the ad
        // view origin adds its list_id.
        tracker.sendClickImpression(OriginModel.AdView("urn:1"), isError = true)
        // A load uses the impression_ prefix instead of event_ and carries neither list_id nor
        // error_status, although the origin has an id.
        tracker.sendLoadImpression(OriginModel.AdView("urn:1"))
        // Without an error flag and with an origin that has no id, only the base keys, entry_point
        // and step_name are sent.
        tracker.sendClickImpression(OriginModel.ExternalCampaign)

        assertEquals(
            listOf(
                base + mapOf(
                    "entry_point" to "ad_view",
                    "step_name" to "event_pre_estimate_ad_view",
                    "error_status" to "event_pre_estimate_ad_view_error",
                    "list_id" to "urn:1",
                ),
                base + mapOf("entry_point" to "ad_view", "step_name" to "impression_pre_estimate_ad_view"),
                base + mapOf("entry_point" to "external_campaign", "step_name" to "event_pre_estimate_external_campaign"),
            ),
            tagger.sent,
        )
    }
}
