/*
 * Opens the parcel reception confirmation activity for one purchase, handing purchase id, pro flag
 * and shipping type to the navigator by name.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator
import javax.inject.Inject

/**
 * As a data class, equality and copy cover all four properties, the navigator included.
 */
data class ParcelDeliveryConfirmationFlow @Inject constructor(
    val purchaseId: String,
    val isPro: Boolean,
    val shippingType: String,
    private val fenveTraNavigator: FenveTraNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            fenveTraNavigator.newIntent(
                context = context,
                purchaseId = purchaseId,
                isPro = isPro,
                shippingType = shippingType
            )
        )
    }
}
