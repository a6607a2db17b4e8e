/*
 * Forwards company arguments unchanged to the navigation callback, after marking the Siret view
 * model's event consumed.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

class SiretCompanyNavigationAction(
    private val viewModel: GalneMexSiretViewModel,
    private val navigateToCompany: (CompanyArgs) -> Unit,
) : (CompanyArgs) -> Unit {
    override fun invoke(args: CompanyArgs) {
        viewModel.onSiretEventConsumed()
        navigateToCompany(args)
    }
}
