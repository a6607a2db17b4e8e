package fr.ixvator.navigation.negotiationbuyeroffer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NegotiationBuyerOfferNavigatorTest {

    @Test
    fun `the offer screen knows who offers on which item, with or without a buyer`() {
        val intent = NegotiationBuyerOfferNavigator().newIntent(
            RuntimeEnvironment.getApplication(),
            isFromBuyer = true,
            itemType = "ad",
            itemId = "ad-12",
            buyerId = null,
        )

        assertEquals("fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationBuyerOfferActivity", intent.component?.className)
        assertTrue(intent.getBooleanExtra(NegotiationBuyerOfferNavigator.EXTRA_IS_FROM_BUYER, false))
        assertEquals("ad", intent.getStringExtra(NegotiationBuyerOfferNavigator.EXTRA_ITEM_TYPE))
        assertEquals("ad-12", intent.getStringExtra(NegotiationBuyerOfferNavigator.EXTRA_ITEM_ID))
        assertTrue(intent.hasExtra(NegotiationBuyerOfferNavigator.EXTRA_BUYER_ID))
        assertNull(intent.getStringExtra(NegotiationBuyerOfferNavigator.EXTRA_BUYER_ID))
    }
}
