/*
 * Forwards a submitted CompanyFormData to GalneMexCompanyViewModel.onSubmitCompanyForm, exposing
 * that call as a (CompanyFormData) -> Unit callback.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyFormData

internal class CompanyFormSubmitAction(
    private val viewModel: GalneMexCompanyViewModel
) : (CompanyFormData) -> Unit {
    override fun invoke(companyFormData: CompanyFormData) {
        viewModel.onSubmitCompanyForm(companyFormData)
    }
}
