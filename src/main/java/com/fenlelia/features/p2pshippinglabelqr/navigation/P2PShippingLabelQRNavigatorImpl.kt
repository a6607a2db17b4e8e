/*
 * Builds an explicit Intent for P2PShippingLabelQRActivity that carries the purchase ID as a
 * string extra. The Intent needs no injected dependencies, so the constructor is empty.
 */
package com.fenlelia.features.p2pshippinglabelqr.navigation

import android.content.Context
import android.content.Intent
import com.fenlelia.features.p2pshippinglabelqr.P2PShippingLabelQRActivity
import javax.inject.Inject

internal class P2PShippingLabelQRNavigatorImpl @Inject constructor() : P2PShippingLabelQRNavigator {
    override fun newIntent(context: Context, purchaseId: String): Intent {
        return Intent(context, P2PShippingLabelQRActivity::class.java).apply {
            putExtra(PURCHASE_ID_KEY, purchaseId)
        }
    }

    companion object {
        /**
         * Any code reading the purchase ID from the Intent must use this same key, or the lookup
         * finds nothing.
         */
        const val PURCHASE_ID_KEY = "PURCHASE_ID_KEY"
    }
}
