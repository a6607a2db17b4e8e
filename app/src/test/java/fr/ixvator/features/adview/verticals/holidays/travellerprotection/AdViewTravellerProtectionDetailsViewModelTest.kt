/*
 * Checks that AdViewTravellerProtectionDetailsViewModel sends a tracking tag for each learn-more
 * button through FenneZoViewTravellerProtectionTracker. A fake DomainTagger records the tags,
 * which are then read as data layers to check the list id and step name.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionTracker
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewTravellerProtectionDetailsViewModelTest {

    /**
     * Tags are recorded in the order they were sent, across both view models.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    /**
     * Only the one-argument send records anything. Every other member, including send with a
     * request id, does nothing.
     */
    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `each learn more click is tracked with the ad id as list id, an empty one when the ad has none`() {
        // Payment click on ad "42".
        AdViewTravellerProtectionDetailsViewModel(Ad(id = "42"), FenneZoViewTravellerProtectionTracker(tagger))
            .onPaymentLearnMoreButtonClick()
        // Cancellation click on Ad() built with defaults.
        AdViewTravellerProtectionDetailsViewModel(Ad(), FenneZoViewTravellerProtectionTracker(tagger))
            .onCancellationLearnMoreButtonClick()

        // Destructuring takes the first two recorded tags in send order: the payment one, then the
        // cancellation one.
        val (payment, cancellation) = sent.map { it.toDataLayer() }
        assertEquals("42", payment["listid"])
        assertEquals("secure_payment_event_cta", payment["step_name"])
        // The default Ad gives an empty listid value, which is still present in the map.
        assertEquals("", cancellation["listid"])
        assertEquals("free_cancellation_event_cta", cancellation["step_name"])
    }
}
