/*
 * Submits company form data by passing it unchanged to the view model's onSubmitCompanyForm,
 * packaged as a callback.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyFormData

internal class CompanyFormSubmitHandler(
    private val viewModel: GalneMexCompanyViewModel
) : (CompanyFormData) -> Unit {
    override fun invoke(result: CompanyFormData) = viewModel.onSubmitCompanyForm(result)
}
