/*
 * Runs ConformityValidationTrackingImpl through a real ConformityValidationTracker over a fake
 * DomainTracker that logs page loads and clicks. After one page load and two button clicks, the
 * test compares the full ordered log, including step ids, event names and datalayers.
 */
package fr.ixvator.features.lanmetra.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class ConformityValidationTrackingImplTest {

    private val sent = mutableListOf<List<Any?>>()

    private val tracking = ConformityValidationTrackingImpl(
        ConformityValidationTracker(
            object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                    sent += listOf("load", planJourneyStepId, eventName, datalayer.toMap())
                }
                override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                    sent += listOf("click", planJourneyStepId, eventName, datalayer.toMap())
                }
                override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            },
        ),
    )

    /**
     * This expected datalayer has exactly four keys. Map equality fails if the tracker sends any
     * extra key, even one with a null value.
     */
    private fun layer(action: String, actionValue: String?) = mapOf(
        "project_name" to "conformity_incident", "step_name" to "conformity_page", "action" to action, "action_value" to actionValue,
    )

    @Test
    fun `the page load and both buttons are tracked, the buttons told apart by their action value`() {
        tracking.trackConformityValidationPageLoaded()
        tracking.trackConformityValidationClicked()
        tracking.trackConformityIncidentClicked()

        // Both buttons share one step id, so the action_value is the only field telling the two
        // clicks apart.
        val clickId = "bdc_care-conformity_incident-conformity_page_conformity"
        assertEquals(
            listOf(
                listOf("load", "bdc_care-conformity_incident-conformity_page_display", "p2p", layer("display", null)),
                listOf("click", clickId, "p2p", layer("event_cta", "conformity_confirmation")),
                listOf("click", clickId, "p2p", layer("event_cta", "conformity_no_confirmation")),
            ),
            sent,
        )
    }
}
