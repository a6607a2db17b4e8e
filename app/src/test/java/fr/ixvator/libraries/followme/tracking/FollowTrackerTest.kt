/*
 * Checks that FollowTrackerImpl sends each follow or unfollow as a page load through the
 * DomainTracker. RecordingTracker keeps each page load's step id, event name and data layer in
 * call order and ignores every other call.
 */
package fr.ixvator.libraries.followme.tracking

import fr.ixvator.core.account.AccountType
import fr.ixvator.libraries.followme.component.FollowSource
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class FollowTrackerTest {

    private class RecordingTracker : DomainTracker {
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `a follow and an unfollow are sent under their own journey step, with the source and the poster type`() {
        val domainTracker = RecordingTracker()
        val tracker: FollowTracker = FollowTrackerImpl(domainTracker)

        tracker.trackFollowClick(TrackerAction.FollowAction(source = FollowSource.PROFILE), AccountType.PRO)
        tracker.trackFollowClick(TrackerAction.UnfollowAction(source = FollowSource.ADVIEW), null)

        // Follow and unfollow differ only in the step id suffix. Both use the ident event and the
        // following path. The step name comes from source and action, so PROFILE gives
        // profil_follow. A null account type leaves ad_poster_type in the map with a null value,
        // which mapOf equality requires.
        assertEquals(
            listOf(
                Triple("ident-following-follow", "ident", mapOf("step_name" to "profil_follow", "path" to "following", "ad_poster_type" to "pro")),
                Triple("ident-following-unfollow", "ident", mapOf("step_name" to "adview_unfollow", "path" to "following", "ad_poster_type" to null)),
            ),
            domainTracker.pageLoads,
        )
    }
}
