/*
 * Builds the explicit Intent that opens ProOrderDetailsActivity with the order arguments attached.
 */
package fr.ixvator.features.proorderdetails

import android.content.Context
import android.content.Intent
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity
import javax.inject.Inject

class ProOrderDetailsNavigatorImpl @Inject constructor() : ProOrderDetailsNavigator {
    override fun newIntent(context: Context, args: OrderDetailsArgs) = Intent().apply {
        // Targets the activity by class name within the calling app's own package.
        setClassName(context.packageName, ProOrderDetailsActivity::class.java.name)
        putExtra(ORDER_ARGS_KEY, args)
    }

    companion object {
        /**
         * The receiving screen must read the extra under this same key.
         */
        const val ORDER_ARGS_KEY = "order_args_key"
    }
}
