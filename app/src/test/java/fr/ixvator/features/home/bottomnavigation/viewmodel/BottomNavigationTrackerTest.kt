/*
 * Sends one click and five resets through BottomNavigationTracker and checks the event names a
 * recording DomainTagger receives.
 */
package fr.ixvator.features.home.bottomnavigation.viewmodel

import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class BottomNavigationTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    /**
     * Fake tagger that keeps tags from the one-argument send and ignores every other call.
     */
    private val tracker = BottomNavigationTracker(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    @Test
    fun `a click sends its tab tag and a reset only the tags of bookmarks, messaging and account`() {
        tracker.onDepositClicked()
        tracker.onResetClicked(BottomBarItem.BOOKMARKS())
        // Resets on HOME and DEPOSIT send nothing, so six calls yield four tags.
        tracker.onResetClicked(BottomBarItem.HOME)
        tracker.onResetClicked(BottomBarItem.DEPOSIT)
        tracker.onResetClicked(BottomBarItem.MESSAGING)
        tracker.onResetClicked(BottomBarItem.ACCOUNT)

        // Only the bookmarks reset carries a reset suffix, under the favorite name; messaging and
        // account resets send the bare tab name.
        assertEquals(
            listOf("bottombar::deposit", "bottombar::favorite::reset", "bottombar::messaging", "bottombar::account"),
            sent.map { it.toDataLayer()["eventname"] }
        )
        // The first tag is the deposit click.
        assertEquals("N", sent.first().toDataLayer()["click_type"])
    }
}
