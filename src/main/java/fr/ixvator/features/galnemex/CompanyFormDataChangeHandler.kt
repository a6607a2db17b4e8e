/*
 * Forwards each company form change to the view model's onFormDataChanged, packaged as a
 * (CompanyFormData) -> Unit callback.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyFormData

internal class CompanyFormDataChangeHandler(
    private val viewModel: GalneMexCompanyViewModel
) : (CompanyFormData) -> Unit {
    override fun invoke(result: CompanyFormData) = viewModel.onFormDataChanged(result)
}
