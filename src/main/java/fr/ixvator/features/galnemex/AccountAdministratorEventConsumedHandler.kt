/*
 * Wraps the view model's onEventConsumed as a no-argument callback that can be handed to UI code.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

internal class AccountAdministratorEventConsumedHandler(
    private val viewModel: GalneMexAccountAdministratorViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onEventConsumed()
}
