/*
 * Opens the shipping label QR screen for one purchase: the navigator turns the context and
 * purchaseId into an intent, which startActivity then launches on that same context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.features.p2pshippinglabelqr.navigation.P2PShippingLabelQRNavigator
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import javax.inject.Inject

data class ShippingLabelQRFlow @Inject constructor(
    val purchaseId: String,
    private val p2pShippingLabelQRNavigator: P2PShippingLabelQRNavigator
) : NavigationFlow(), ActivityBehavior {

    override fun startActivity(context: Context) {
        val intent = p2pShippingLabelQRNavigator.newIntent(context, purchaseId)
        context.startActivity(intent)
    }
}
