/*
 * Checks two mappers used by follow tracking. A follow or unfollow action gives a step name from
 * its source plus the action, and an account type gives its tracking label.
 */
package fr.ixvator.libraries.followme.tracking

import fr.ixvator.core.account.AccountType
import fr.ixvator.libraries.followme.component.FollowSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FollowSourceMapperTest {

    @Test
    fun `follow and unfollow of one source give their own step names`() {
        assertEquals("adview_follow", TrackerAction.FollowAction(source = FollowSource.ADVIEW).toStepName())
        assertEquals("adview_unfollow", TrackerAction.UnfollowAction(source = FollowSource.ADVIEW).toStepName())
        // The name part comes from a mapping per source, not from the enum name: FOLLOWED_SELLER
        // becomes summary_seller_ads.
        assertEquals("summary_seller_ads_unfollow", TrackerAction.UnfollowAction(source = FollowSource.FOLLOWED_SELLER).toStepName())
        // An action with no source gives no step name at all.
        assertNull(TrackerAction.FollowAction(source = null).toStepName())
    }

    @Test
    fun `only private and pro accounts have a tracking name`() {
        assertEquals("part", AccountType.PART.toAccountTypeTrackingString())
        assertEquals("pro", AccountType.PRO.toAccountTypeTrackingString())
        // The cast to AccountType? makes the call go to the extension on the nullable type.
        assertNull((null as AccountType?).toAccountTypeTrackingString())
    }
}
