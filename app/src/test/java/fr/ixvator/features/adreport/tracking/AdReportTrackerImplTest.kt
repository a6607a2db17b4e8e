/*
 * Checks the page load AdReportTrackerImpl sends when the abuse report form shows an error. The
 * fake DomainTracker records only sendPageLoad. It copies the data layer with toMap, so later
 * changes to the map passed in do not alter what was recorded.
 */
package fr.ixvator.features.adreport.tracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReportTrackerImplTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = AdReportTrackerImpl(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `a form error is the error page load of the ad view detail event`() = runBlocking {
        // A default Ad is passed, and the three values checked below are expected for it.
        tracker.displayFormError(Ad())

        val (stepId, eventName, datalayer) = sent.single()
        // The step id joins the ad view detail page, the abuse report feature and the form error
        // page, separated by hyphens.
        assertEquals("adview_detail-abuse_report-abuse_report_form_error_page", stepId)
        assertEquals("ad_view::detail", eventName)
        assertEquals("abuse_report_form_error", datalayer["step_name"])
    }
}
