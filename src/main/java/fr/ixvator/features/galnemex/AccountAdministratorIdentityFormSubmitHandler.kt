/*
 * Exposes the view model's onSubmitIdentityForm as a form-data callback; invoking it submits
 * whatever AccountAdministratorFormData it receives, doing no checks of its own.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

internal class AccountAdministratorIdentityFormSubmitHandler(
    private val viewModel: GalneMexAccountAdministratorViewModel
) : (AccountAdministratorFormData) -> Unit {
    override fun invoke(result: AccountAdministratorFormData) =
        viewModel.onSubmitIdentityForm(result)
}
