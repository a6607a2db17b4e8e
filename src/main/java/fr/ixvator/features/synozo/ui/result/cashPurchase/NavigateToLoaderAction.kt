/*
 * Captures lead id, vehicle and entry point when built and leaves the warranty and high-price
 * flags to the caller. Each invocation passes all five values by name to navigateToLoader.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavHostController

private class NavigateToLoaderAction(
    private val navHostController: NavHostController,
    private val leadId: String,
    private val vehicle: String,
    private val entryPoint: String
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isWarranty: Boolean, isHighPrice: Boolean) {
        navHostController.navigateToLoader(
            leadId = leadId,
            vehicle = vehicle,
            entryPoint = entryPoint,
            isWarranty = isWarranty,
            isHighPrice = isHighPrice
        )
    }
}
