/*
 * Builds a no-argument callback that first marks the view model's pending event consumed, then
 * calls navigateToPassword with the credentialId fixed at construction.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

internal class AccountAdministratorPasswordNavigation(
    private val viewModel: GalneMexAccountAdministratorViewModel,
    private val navigateToPassword: (String) -> Unit,
    private val credentialId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
        navigateToPassword(credentialId)
    }
}
