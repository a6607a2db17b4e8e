/*
 * Checks that OblaRexSenderFormNavigator opens the sender-form dispatcher activity with the
 * purchase id, the shipping type and the seller type as extras.
 */
package fr.ixvator.navigation.p2pavailabilityconfirmation

import fr.ixvator.p2pcore.SellerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OblaRexSenderFormNavigatorTest {

    @Test
    fun `the sender form dispatcher gets the purchase, the shipping and the seller type`() {
        val intent = OblaRexSenderFormNavigator().newIntent(RuntimeEnvironment.getApplication(), 31, "mondial_relay", SellerType.PRO)

        assertEquals(
            "fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity",
            intent.component?.className,
        )
        // Purchase id 31 is an Int extra; -1 appears only if it is missing.
        assertEquals(31, intent.getIntExtra(OblaRexSenderFormNavigator.PURCHASE_ID_KEY, -1))
        assertEquals("mondial_relay", intent.getStringExtra(OblaRexSenderFormNavigator.SHIPPING_TYPE_KEY))
        // SellerType goes in as a serializable enum, not as the seller-type strings
        // OblaRexNavigator uses.
        assertEquals(SellerType.PRO, intent.getSerializableExtra(OblaRexSenderFormNavigator.SELLER_TYPE_KEY))
    }
}
