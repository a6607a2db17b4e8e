/*
 * Turns the view model's onFormDataChanged into an (AccountAdministratorFormData) -> Unit
 * callback; each invocation passes the given form data straight through.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

internal class AccountAdministratorFormDataChangeHandler(
    private val viewModel: GalneMexAccountAdministratorViewModel
) : (AccountAdministratorFormData) -> Unit {
    override fun invoke(result: AccountAdministratorFormData) = viewModel.onFormDataChanged(result)
}
