/*
 * Checks that each of the three "know more" actions on the tripper protection details screen sends
 * its own legacy modal tracking tag and emits its own URL event. A fake DomainTagger keeps only
 * tags passed to the single-argument send, and an observer collects every emitted URL. Both lists
 * are then checked index by index against the click order.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionTracker
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionTracking.ModalTracking
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewTripperProtectionDetailsViewModelTest {

    /**
     * Filled by the fake tagger in call order, so indices 0 to 2 match the three clicks; an extra
     * or missing send shifts every later assertion.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val viewModel = AdViewTripperProtectionDetailsViewModel(
        Ad(id = "2514"),
        FenneZoViewTripperProtectionTracker(object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        }),
    )

    @Test
    fun `each know-more link is tracked for its own topic and opens its own help page`() {
        val urls = mutableListOf<String>()
        // No looper idling follows, so each URL has to reach this observer synchronously during
        // its click.
        viewModel.openUrlEvent.observeForever { urls += it.url }

        viewModel.onCancellationKnowMoreButtonClick()
        viewModel.onPaymentKnowMoreButtonClick()
        viewModel.onInsuranceKnowMoreButtonClick()

        assertTrue(sent[0] is ModalTracking.FreeCancellationClickTracking)
        assertTrue(sent[1] is ModalTracking.SecurePaymentClickTracking)
        assertTrue(sent[2] is ModalTracking.GuaranteeClickTracking)
        // The ad id given to the view model reappears as listid in every tag's data layer.
        assertEquals(listOf("2514", "2514", "2514"), sent.map { it.toDataLayer()["listid"] })
        // Three distinct URLs mean no two topics share a page; each URL must then contain its own
        // fragment.
        assertEquals(3, urls.distinct().size)
        assertTrue(urls[0].contains("annulation"))
        assertTrue(urls[1].contains("servation-en-ligne"))
        assertTrue(urls[2].contains("probl"))
    }
}
