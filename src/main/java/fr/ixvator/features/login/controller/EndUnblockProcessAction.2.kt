package fr.ixvator.features.login.controller

import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

/**
 * Adapts the view model's endUnblockProcess to a plain no-argument callback.
 */
private class EndUnblockProcessAction(
    private val viewModel: AccountBlockedNavGraphViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.endUnblockProcess()
    }
}
