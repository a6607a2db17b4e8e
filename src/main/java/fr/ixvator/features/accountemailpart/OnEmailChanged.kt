/*
 * Passes each edited email string unchanged to viewModel.onEmailChanged.
 */
package fr.ixvator.features.accountemailpart

class OnEmailChanged(
    private val viewModel: AccountEmailPartViewModel
) : (String) -> Unit {
    override fun invoke(email: String) = viewModel.onEmailChanged(email)
}
