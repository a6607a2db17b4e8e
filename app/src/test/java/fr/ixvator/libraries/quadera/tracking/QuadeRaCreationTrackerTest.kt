/*
 * Checks the job profile creation tracker against a recording DomainTracker. A full experience
 * step must send two events in a fixed order, the experience page load and then the confirmation,
 * both under the same event name and with the same path and entry point in their datalayers. A
 * second test checks that the profile switch sends a navigation click whose step id and event name
 * depend only on the visibility flag.
 */
package fr.ixvator.libraries.quadera.tracking

import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class QuadeRaCreationTrackerTest {

    /**
     * Stores each call as one list. The first item names the kind of call and the arguments follow
     * in their declared order, so the tests read the step id at index 1, the event name at 2 and
     * the datalayer at 3.
     */
    private class FakeDomainTracker : DomainTracker {
        val sent = mutableListOf<List<Any?>>()
        /**
         * The tracker under test is not expected to use the campaign and referrer setters, so they
         * do nothing here.
         */
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += listOf("page", planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType,
        ) {
            sent += listOf("click", planJourneyStepId, eventName, datalayer, clickType)
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += listOf("notification", planJourneyStepId, eventName, datalayer)
        }
    }

    @Test
    fun `a full experience step sends its page load then the confirmation, tagged with the entry point`() {
        val domainTracker = FakeDomainTracker()

        // DeepLink should appear in every datalayer as the lowercase text deeplink under
        // entry_point.
        QuadeRaCreationTracker(domainTracker).trackProfileCreationExperienceFull(EntryPoint.DeepLink)

        assertEquals(
            listOf(
                QuadeRaCreationTracker.PLAN_JOURNEY_STEP_ID_EXPERIENCE_FULL,
                QuadeRaCreationTracker.PLAN_JOURNEY_STEP_ID_CONFIRMATION,
            ),
            domainTracker.sent.map { it[1] },
        )
        // The event name, path and entry point must be the same on both events. Only the step name
        // tells them apart.
        domainTracker.sent.forEach {
            assertEquals("employ", it[2])
            val datalayer = it[3] as Map<*, *>
            assertEquals("profile_creation", datalayer["path"])
            assertEquals("deeplink", datalayer["entry_point"])
        }
        // Only the second event, the confirmation, has its step_name checked.
        assertEquals(QuadeRaCreationTracker.STEP_NAME_CONFIRMATION, (domainTracker.sent[1][3] as Map<*, *>)["step_name"])
    }

    @Test
    fun `the profile switch sends a navigation click whose step and name follow its state`() {
        val domainTracker = FakeDomainTracker()
        val tracker = QuadeRaCreationTracker(domainTracker)

        tracker.trackProfileSwitch(isVisible = true)
        // The two calls go to the same tracker, so the recorded list shows the on click followed
        // by the off click.
        tracker.trackProfileSwitch(isVisible = false)

        assertEquals(
            listOf(
                listOf("click", QuadeRaCreationTracker.PLAN_JOURNEY_STEP_ID_PROFILE_SWITCH_ON,
                    QuadeRaCreationTracker.JOB_CTA_PROFILE_ON_EVENT_NAME, emptyMap<String, Any>(), DomainTrackingClick.ClickType.NAVIGATION),
                listOf("click", QuadeRaCreationTracker.PLAN_JOURNEY_STEP_ID_PROFILE_SWITCH_OFF,
                    QuadeRaCreationTracker.JOB_CTA_PROFILE_OFF_EVENT_NAME, emptyMap<String, Any>(), DomainTrackingClick.ClickType.NAVIGATION),
            ),
            domainTracker.sent,
        )
    }
}
