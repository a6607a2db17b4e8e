/*
 * Wraps viewModel.initChangeEmail as a no-argument function object.
 */
package fr.ixvator.features.accountemailpart

class InitChangeEmail(
    private val viewModel: AccountEmailPartViewModel
) : () -> Unit {
    override fun invoke() = viewModel.initChangeEmail()
}
