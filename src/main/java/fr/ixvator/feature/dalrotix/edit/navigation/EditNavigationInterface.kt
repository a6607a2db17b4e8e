/*
 * Contract for the edit flow's host: it extends the base navigation with ad option selection and
 * payment exit callbacks, and adds requests to validate the edit or open a page.
 */
package fr.ixvator.feature.dalrotix.edit.navigation

import fr.ixvator.dalrotix.navigation.NavigationInterface
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.payment.AdOptionsPaymentFragment

interface EditNavigationInterface : NavigationInterface, AdOptionsFragment.AdOptionsSelectionListener,
    AdOptionsPaymentFragment.OnExitPaymentClicked {
    fun validateEdit()
    fun navigateToPage(page: Page)
}
