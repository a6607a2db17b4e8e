/*
 * Declares contracts to register the shipping label screen in a navigation graph and to navigate
 * to it.
 */
package com.fenlelia.features.p2pgetshippinglabel

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions

interface GetShippingLabelNavigator {
    fun NavGraphBuilder.getShippingLabelScreen(
        onClose: () -> Unit,
        onSuccess: () -> Unit,
    )

    /**
     * navOptions is null unless the caller passes it.
     */
    fun NavController.navigateToGetShippingLabel(
        shippingType: String,
        purchaseId: String,
        parcelId: String,
        navOptions: NavOptions? = null,
    )
}
