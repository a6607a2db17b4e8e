/*
 * A second no-argument callback over the controller; each invocation calls navigateToCGU, just as
 * NavigateToCguAction does.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavHostController

private class NavigateToCguFromCoordinateAction(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateToCGU()
    }
}
