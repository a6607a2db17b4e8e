/*
 * Checks that P2PSellerPromiseNavigator targets the seller promise activity and passes its three
 * string arguments through as extras: ad id, messaging data and offer id.
 */
package fr.ixvator.navigation.p2psellerpromise

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PSellerPromiseNavigatorTest {

    @Test
    fun `the promise screen gets the ad, the messaging data and the offer`() {
        val intent = P2PSellerPromiseNavigator().newIntent(RuntimeEnvironment.getApplication(), "ad-3", "{\"conversation\":\"c-1\"}", "offer-4")

        assertEquals("fr.ixvator.sellerpromise.ui.P2PSellerPromiseActivity", intent.component?.className)
        assertEquals("ad-3", intent.getStringExtra(P2PSellerPromiseNavigator.SELLER_PROMISE_ACTIVITY_AD_ID_KEY))
        // The messaging data is JSON text passed as an opaque string and is expected back
        // unchanged, quotes included.
        assertEquals("{\"conversation\":\"c-1\"}", intent.getStringExtra(P2PSellerPromiseNavigator.SELLER_PROMISE_ACTIVITY_MESSAGING_DATA_KEY))
        assertEquals("offer-4", intent.getStringExtra(P2PSellerPromiseNavigator.SELLER_PROMISE_ACTIVITY_OFFER_ID_KEY))
    }
}
