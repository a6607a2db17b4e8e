/*
 * Forwards the isEnabled toggle value to viewModel.onSalesmenContactUpdated as a function object.
 */
package fr.ixvator.features.accountemailpart

class OnSalesmenContactUpdated(
    private val viewModel: AccountEmailPartViewModel
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) = viewModel.onSalesmenContactUpdated(isEnabled)
}
