/*
 * Only a DallaNoResult.Success passes its challenge to viewModel.onEmailVerified, and any other
 * result is ignored, returning Unit.
 */
package fr.ixvator.features.accountemailpart

import fr.ixvator.features.dallano.args.DallaNoResult

class VerifiedEmailCallback(
    private val viewModel: AccountEmailPartViewModel
) : (DallaNoResult) -> Unit {
    override fun invoke(result: DallaNoResult) = (result as? DallaNoResult.Success)?.challenge?.let {
        viewModel.onEmailVerified(it)
    } ?: Unit
}
