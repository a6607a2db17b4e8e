/*
 * Builds an explicit Intent for ProOrderDetailsActivity in the caller's package, carrying args
 * under a fixed extra key that the receiving screen must read.
 */
package orderdetails

import android.content.Context
import android.content.Intent
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity

class OrderDetailsIntentFactory {
    fun createIntent(
        context: Context,
        args: OrderDetailsArgs
    ): Intent = Intent().apply {
        setClassName(context.packageName, ProOrderDetailsActivity::class.java.name)
        putExtra("order_args_key", args)
    }
}
