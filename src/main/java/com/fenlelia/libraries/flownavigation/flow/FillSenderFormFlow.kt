/*
 * Starts the sender form activity for a purchase, passing its shipping type and seller type to the
 * held navigator to build the intent.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexSenderFormNavigator
import fr.ixvator.p2pcore.SellerType
import javax.inject.Inject

/**
 * The navigator is a constructor property, so it takes part in equals, hashCode and toString.
 */
data class FillSenderFormFlow @Inject constructor(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: SellerType,
    val oblaRexSenderFormNavigator: OblaRexSenderFormNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        val intent = oblaRexSenderFormNavigator.newIntent(
            context = context,
            purchaseId = purchaseId,
            shippingType = shippingType,
            sellerType = sellerType
        )
        context.startActivity(intent)
    }

}
