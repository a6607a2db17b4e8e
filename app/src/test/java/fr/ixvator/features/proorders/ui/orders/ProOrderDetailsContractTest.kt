/*
 * Checks ProOrderDetailsContract.parseResult with a stub navigator. The tab stored under
 * BUNDLE_KEY_TAB in the result intent is returned. IN_PROGRESS is the fallback for an intent
 * without that extra and for a cancelled result with no intent. The navigator returns an empty
 * intent because only result parsing is exercised.
 */
package fr.ixvator.features.proorders.ui.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.domains.proorders.entities.OrdersStatus
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProOrderDetailsContractTest {

    private val contract = ProOrderDetailsContract(
        object : ProOrderDetailsNavigator {
            override fun newIntent(context: Context, args: OrderDetailsArgs): Intent = Intent()
        },
    )

    @Test
    fun `the order details screen sends back the tab to show, in progress when it names none`() {
        val done = Intent().putExtra(ProOrderDetailsContract.BUNDLE_KEY_TAB, OrdersStatus.DONE)

        // A cancelled result with a null intent still yields IN_PROGRESS rather than null.
        assertEquals(
            listOf(OrdersStatus.DONE, OrdersStatus.IN_PROGRESS, OrdersStatus.IN_PROGRESS),
            listOf(
                contract.parseResult(Activity.RESULT_OK, done),
                contract.parseResult(Activity.RESULT_OK, Intent()),
                contract.parseResult(Activity.RESULT_CANCELED, null),
            ),
        )
    }
}
