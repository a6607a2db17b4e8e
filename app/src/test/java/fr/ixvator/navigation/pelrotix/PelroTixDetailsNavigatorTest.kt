/*
 * Checks that PelroTixDetailsNavigator picks its screen by argument type. A String deal id opens
 * the transaction details under transaction_id, and an Int purchase id opens the purchase details
 * under purchase_id.
 */
package fr.ixvator.navigation.pelrotix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PelroTixDetailsNavigatorTest {

    @Test
    fun `a deal id opens the transaction details and a purchase id the purchase details`() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = PelroTixDetailsNavigator()

        val deal = navigator.newIntent(context, "deal-9")
        assertEquals("fr.ixvator.pelrotix.ui.details.PelroTixDetailsActivity", deal.component?.className)
        // The extra keys are written as literals here, so they must match the navigator's keys
        // exactly.
        assertEquals("deal-9", deal.getStringExtra("transaction_id"))

        val purchase = navigator.newIntent(context, 9)
        assertEquals("fr.ixvator.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsActivity", purchase.component?.className)
        assertEquals(9, purchase.getIntExtra("purchase_id", -1))
    }
}
