/*
 * No-argument callback that marks the company view model's event consumed, then calls
 * navigateToAdministrator with the credentialId read from args on each invocation.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs

internal class CompanyAdministratorNavigation(
    private val viewModel: GalneMexCompanyViewModel,
    private val navigateToAdministrator: (String) -> Unit,
    private val args: CompanyArgs
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
        navigateToAdministrator(args.credentialId)
    }
}
