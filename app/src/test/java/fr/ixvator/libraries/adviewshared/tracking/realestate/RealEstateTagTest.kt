/*
 * Checks two real-estate tags built from an ad and the viewing user: the photos-tab tag and the
 * call-to-action click tag. Both put category ids, the ad's company flag and the viewer's account
 * type into their data layers.
 */
package fr.ixvator.libraries.adviewshared.tracking.realestate

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.adviewshared.media.tracking.realestate.RealEstateDisplayPicturesTabTag
import org.junit.Assert.assertEquals
import org.junit.Test

class RealEstateTagTest {

    /**
     * The category is 10 with parent 8. So the expected cat_id is the parent, 8, and subcat_id is
     * the ad's own id, 10.
     */
    private val ad = Ad(id = "42", isCompanyAd = true, category = Category(id = "10", categoryParentId = "8"))

    @Test
    fun `the photos tab tag carries the ad, its seller type and the viewer's account type`() {
        assertEquals(
            mapOf(
                "eventname" to "vertical",
                "project_name" to "new_media",
                "path" to "gallery_inside",
                "step_name" to "tab_photos",
                "action" to "photos|360",
                "user_id" to "me",
                "listid" to "42",
                "cat_id" to "8",
                "subcat_id" to "10",
                "offres" to "pro",
                "compte" to "part",
            ),
            RealEstateDisplayPicturesTabTag(ad, User(Account("me", null, AccountType.PART))).toDataLayer(),
        )
    }

    @Test
    fun `a click keeps the ad_view path and the flags follow a private ad seen by a pro`() {
        // Here the ad is private and has no category, and the viewer is a pro. So offres should
        // read part, compte should read pro, and there should be no cat_id.
        val layer = RealEstateClickCtaTag(ad.copy(isCompanyAd = false, category = null), User(Account("p", null, AccountType.PRO))).toDataLayer()

        // Reads six keys in a fixed order. layer::get gives null for a missing key, which is how
        // the last entry checks that cat_id is absent.
        assertEquals(listOf("ad_view", "gallery", "event_cta", "part", "pro", null), listOf("path", "step_name", "action", "offres", "compte", "cat_id").map(layer::get))
    }
}
