/*
 * Checks that the user-report tracker turns a profile error action into exactly one page-load
 * event. The tracker is given a DomainTracker whose only recording method is sendPageLoad, and the
 * test then compares the recorded calls. Every other tracker method is a no-op, so a click or
 * notification sent alongside would go unnoticed rather than fail the test.
 */
package fr.ixvator.features.userreport.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class UserReportTrackerImplTest {

    /**
     * Holds each page load as step id, event name and datalayer, in call order; a second send
     * would lengthen the list and break the equality check.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = UserReportTrackerImpl(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            // toMap stores a fresh map, so what was recorded no longer depends on the caller's map
            // object.
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `a report error is a page load of its step under the ident event, with its error status`() {
        // The tracker is called as a function, so its action handling sits behind invoke.
        tracker(UserReportTrackingAction.ErrorAction.Profile)

        assertEquals(
            listOf(
                Triple(
                    "ident-report-profile_error", "ident",
                    mapOf("path" to "report_profile", "step_name" to "report_profile_error", "error_status" to "*"),
                ),
            ),
            sent,
        )
    }
}
