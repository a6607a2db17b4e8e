/*
 * Adapts the controller into a no-argument callback that calls navigateToCGU each time it is
 * invoked.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavHostController

private class NavigateToCguAction(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateToCGU()
    }
}
