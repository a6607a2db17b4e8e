/*
 * Builds a callback that hands the received CompanyArgs, unchanged, to navigateToCompany with the
 * given controller.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

import fr.ixvator.features.galnemex.company.CompanyArgs

private fun companyCallback(navHostController: NavHostController): (CompanyArgs) -> Unit = { companyArgs ->
    navigateToCompany(companyArgs, navHostController)
}
