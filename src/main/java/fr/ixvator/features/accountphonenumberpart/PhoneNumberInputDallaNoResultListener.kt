/*
 * Wraps the view model's onDallaNoResult as a plain function type, passing each result through
 * unchanged.
 */
package fr.ixvator.features.accountphonenumberpart

import fr.ixvator.features.dallano.args.DallaNoResult

internal class PhoneNumberInputDallaNoResultListener(
    private val viewModel: AccountPhoneNumberPartViewModel
) : (DallaNoResult) -> Unit {
    override fun invoke(result: DallaNoResult) {
        viewModel.onDallaNoResult(result)
    }
}
