/*
 * Wires ConformityContactFormTrackingImpl to a real ConformityValidationTracker over a fake
 * DomainTracker. The fake records each page load and click as its kind, step id, event name and a
 * copy of the datalayer. Calling the three tracking methods in order and comparing the whole
 * record checks the tags, the datalayers and the order in which they were sent.
 */
package fr.ixvator.features.lanmetra.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class ConformityContactFormTrackingImplTest {

    private val sent = mutableListOf<List<Any?>>()

    private val tracking = ConformityContactFormTrackingImpl(
        ConformityValidationTracker(
            object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                    // toMap copies the datalayer, so the record holds the values as they were at
                    // send time.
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
     * Expected datalayer. The last two keys are present with null values, and map equality treats
     * a null-valued key as different from an absent one. Clicks default to the action "event_cta".
     */
    private fun layer(actionValue: String?, action: String = "event_cta") = mapOf(
        "project_name" to "conformity_incident", "step_name" to "conformity_contact_form", "action" to action,
        "action_value" to actionValue, "deal_exchange_type" to null, "path" to null,
    )

    @Test
    fun `the form display is a page load and each button a click under its own tag`() {
        tracking.trackConformityContactFormDisplay()
        // The reason passed here, "damaged", is expected as the click's action_value.
        tracking.trackConformityContactFormSubmitFormClicked("damaged")
        tracking.trackConformityContactFormMoreSolutionsClicked()

        assertEquals(
            listOf(
                listOf("load", "bdc_care-conformity_incident-conformity_incident_contact_form_display", "p2p", layer(null, "display")),
                listOf("click", "bdc_care-conformity_incident-conformity_incident_contact_form", "p2p", layer("damaged")),
                listOf("click", "bdc_care-conformity_incident-conformity_incident_contact_form_solutions", "p2p", layer("more_solutions")),
            ),
            sent,
        )
    }
}
