/*
 * Checks the tags AdSelectionTracker sends and what it keeps between calls: data given to initData
 * and updateCategories is reused by later tags. The fake tagger copies each sent tag's data layer
 * into a map, so the whole list can be compared at once.
 */
package fr.ixvator.features.adselection

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class AdSelectionTrackerTest {

    private val sent = mutableListOf<Map<String, Any?>>()

    private val tracker = AdSelectionTracker(
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag.toDataLayer().toMap()
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
        User(Account(userId = "u1")),
    )

    @Test
    fun `each step is sent with the campaign and the categories kept from earlier calls`() {
        // The three values reappear in the tags as the action value push_jobs, subcategory 33 and
        // category 71.
        tracker.initData("push_jobs", "33", "71")
        // The position 3 ends the step name, as in reco_multi_apply_adview_3.
        tracker.tagOnDisplay(3)
        // Replaces the subcategory with 34. The null second argument leaves cat_id at 71, as the
        // second tag shows.
        tracker.updateCategories("34", null)
        tracker.tagOnEnd(withFavorites = true)

        // Keys shared by both expected tags. user_id u1 comes from the User passed to the tracker.
        val common = mapOf(
            "eventname" to "vertical", "path" to "reco_multi_apply_push", "project_name" to "reco_multi_apply", "user_id" to "u1",
            "action" to "campaign_source", "action_value" to "push_jobs", "cat_id" to "71",
        )
        assertEquals(
            listOf(
                common + mapOf("subcat_id" to "33", "step_name" to "reco_multi_apply_adview_3"),
                common + mapOf("subcat_id" to "34", "step_name" to "reco_multi_apply_ending_show_favorite"),
            ),
            sent
        )
    }

    @Test
    fun `the wording of an A-B test is sent as its own click in snake case`() {
        tracker.initData(null, null, null)
        tracker.tagABTestingValue("Apply now!")

        // Apply now! becomes apply_now_: it is lowercased, and the space and the exclamation mark
        // each become an underscore.
        assertEquals("reco_multi_apply_cta_apply_now_", sent.single()["eventname"])
        // This click carries no user_id, even though the tracker's user has one.
        assertEquals(null, sent.single()["user_id"])
    }
}
