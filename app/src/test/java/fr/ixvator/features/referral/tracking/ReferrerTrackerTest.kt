/*
 * Checks that ReferrerTracker turns a page view, a copied link and a shared link into data-layer
 * maps sent through DomainTagger. The stub tagger records the map of every tag passed to either
 * send overload. The test compares that list, in call order, with maps built by event.
 */
package fr.ixvator.features.referral.tracking

import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferrerTrackerTest {

    /**
     * Each entry is toDataLayer().toMap() of one tag. JUnit builds a new test instance for each
     * test, so the list starts empty every time.
     */
    private val sent = mutableListOf<Map<String, Any?>>()

    private val tracker = ReferrerTracker(
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
                sent += domainTrackingTag.toDataLayer().toMap()
            }
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag.toDataLayer().toMap()
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
    )

    /**
     * Expected map for one event. pagename and pagetype are present with null values, and map
     * equality counts those keys.
     */
    private fun event(stepName: String, account: String) = mapOf(
        "pagename" to null, "pagetype" to null, "eventname" to "vertical",
        "path" to "referral", "step_name" to stepName, "project_name" to "referral", "user_account" to account,
    )

    @Test
    fun `a copied or shared link is the page event with its own step suffix, the account told pro or private`() {
        val tracking = ReferrerPage.Tracking(path = "referral", stepName = "share_page")

        tracker.trackPageEvent(tracking, isPro = false)
        tracker.trackCopyLinkEvent(tracking, isPro = true)
        tracker.trackShareLinkEvent(tracking, isPro = false)

        // Each action adds its own suffix to the step name: share_page becomes share_page_cta_copy
        // for a copy and share_page_cta_share for a share. isPro true gives Professionnels and
        // false gives Particuliers.
        assertEquals(
            listOf(
                event("share_page", "Particuliers"),
                event("share_page_cta_copy", "Professionnels"),
                event("share_page_cta_share", "Particuliers"),
            ),
            sent,
        )
    }
}
