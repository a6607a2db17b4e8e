/*
 * Turns a captured entry point, sub-category and form-validity flag into a one-argument callback.
 * Each call forwards the given string plus those captured values to
 * navigateToAppointmentConfirmation on the held controller.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavHostController

private class NavigateToAppointmentConfirmation(
    private val navHostController: NavHostController,
    private val entryPoint: String,
    private val subCategory: String,
    private val isFormValid: Boolean
) : (String) -> Unit {
    override fun invoke(it: String) {
        navHostController.navigateToAppointmentConfirmation(
            it,
            entryPoint = entryPoint,
            subCategory = subCategory,
            isFormValid = isFormValid
        )
    }
}
