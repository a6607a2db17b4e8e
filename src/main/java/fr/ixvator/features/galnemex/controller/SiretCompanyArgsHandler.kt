/*
 * Handles a company navigation event by first marking the SIRET event consumed on the view model,
 * then navigating with the given company arguments.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

private class SiretCompanyArgsHandler(
    private val viewModel: GalneMexSiretViewModel,
    private val navigateToCompany: (CompanyArgs) -> Unit
) : (CompanyArgs) -> Unit {
    override fun invoke(args: CompanyArgs): Unit {
        viewModel.onSiretEventConsumed()
        navigateToCompany.invoke(args)
    }
}
