/*
 * Wraps a NavHostController in a no-argument callback that moves up one level each time it is
 * invoked.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavHostController

private class NavigateUpAction(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The Boolean that navigateUp returns, telling whether it moved, is dropped here.
        navHostController.navigateUp()
    }
}
