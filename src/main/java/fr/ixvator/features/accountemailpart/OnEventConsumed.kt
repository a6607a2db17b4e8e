/*
 * Function object that calls viewModel.onEventConsumed with no arguments.
 */
package fr.ixvator.features.accountemailpart

class OnEventConsumed(
    private val viewModel: AccountEmailPartViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onEventConsumed()
}
