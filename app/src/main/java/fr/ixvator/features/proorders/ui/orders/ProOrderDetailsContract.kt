/*
 * Opens an order's details screen from OrderDetailsArgs and turns the returned intent into an
 * OrdersStatus. The intent is built by the injected navigator. The details screen is expected to
 * put its status under BUNDLE_KEY_TAB as a serializable extra.
 */
package fr.ixvator.features.proorders.ui.orders

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.domains.proorders.entities.OrdersStatus
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator
import javax.inject.Inject

class ProOrderDetailsContract @Inject constructor(
    private val proOrderDetailsNavigator: ProOrderDetailsNavigator
) : ActivityResultContract<OrderDetailsArgs, OrdersStatus>() {

    override fun createIntent(context: Context, input: OrderDetailsArgs): Intent {
        return proOrderDetailsNavigator.newIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OrdersStatus {
        // resultCode is not checked, so a cancelled return still produces a status. If the intent
        // is null, or it has no extra under BUNDLE_KEY_TAB, the result falls back to IN_PROGRESS.
        return intent?.getSerializableExtra(BUNDLE_KEY_TAB) as OrdersStatus? ?: OrdersStatus.IN_PROGRESS
    }

    companion object {
        const val BUNDLE_KEY_TAB = "BUNDLE_KEY_TAB"
    }

}
