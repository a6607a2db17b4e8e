/*
 * Binds a NavHostController to navigateToCompany, so callers of this callback need supply only a
 * CompanyArgs value.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavHostController
import fr.ixvator.features.galnemex.company.CompanyArgs

internal class NavigateToCompanyHandler(private val navHostController: NavHostController) :
    (CompanyArgs) -> Unit {
    override operator fun invoke(companyArgs: CompanyArgs) = navigateToCompany(
        companyArgs,
        navHostController
    )
}
