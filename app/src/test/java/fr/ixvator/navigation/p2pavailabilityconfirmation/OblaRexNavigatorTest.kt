/*
 * Checks OblaRexNavigator.newIntent, where the arguments given decide which of two activities
 * opens. The call with a deal id and a price targets the old-flow screen, and seller_type_part is
 * expected even though no seller type is passed. The call with a seller type targets the
 * purchase-flow screen instead. Both screens read their extras under the companion's shared key
 * constants.
 */
package fr.ixvator.navigation.p2pavailabilityconfirmation

import fr.ixvator.core.Price
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexNavigator.Companion.AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_ID_KEY
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexNavigator.Companion.AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_PRICE_KEY
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexNavigator.Companion.AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_ID_KEY
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexNavigator.Companion.AVAILABILITY_CONFIRMATION_ACTIVITY_SELLER_TYPE_KEY
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexNavigator.Companion.AVAILABILITY_CONFIRMATION_ACTIVITY_SHIPPING_TYPE_KEY
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OblaRexNavigatorTest {

    private val context = RuntimeEnvironment.getApplication()
    private val navigator = OblaRexNavigator()

    @Test
    fun `the old flow opens its screen with the deal and a private seller`() {
        // No seller type is passed here, yet one is expected below.
        val intent = navigator.newIntent(context, dealId = "deal-1", purchaseId = 7, shippingType = "mondial_relay", price = Price(1500))

        assertEquals("fr.ixvator.p2pavailabilityconfirmation.OblaRexOnOldFlowActivity", intent.component?.className)
        assertEquals("deal-1", intent.getStringExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_ID_KEY))
        // Purchase id 7 is read back as a serializable Integer here and with getIntExtra in the
        // other test; both work because an Int extra is boxed in the Bundle.
        assertEquals(7, intent.getSerializableExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_ID_KEY))
        assertEquals("mondial_relay", intent.getStringExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SHIPPING_TYPE_KEY))
        assertEquals("seller_type_part", intent.getStringExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SELLER_TYPE_KEY))
        // Price is parcelable and is compared with assertEquals, Price(1500) against Price(1500).
        assertEquals(Price(1500), intent.getParcelableExtra<Price>(AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_PRICE_KEY))
    }

    @Test
    fun `the purchase flow opens its own screen with the given seller type`() {
        // No deal id or price is given on this path, and the target class differs.
        val intent = navigator.newIntent(context, purchaseId = 7, shippingType = "colissimo", sellerType = "seller_type_pro")

        assertEquals("fr.ixvator.p2pavailabilityconfirmation.OblaRexOnPurchaseFlowActivity", intent.component?.className)
        // -1 is only the fallback; getting it back would mean the purchase id was missing.
        assertEquals(7, intent.getIntExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_ID_KEY, -1))
        assertEquals("colissimo", intent.getStringExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SHIPPING_TYPE_KEY))
        assertEquals("seller_type_pro", intent.getStringExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SELLER_TYPE_KEY))
    }
}
