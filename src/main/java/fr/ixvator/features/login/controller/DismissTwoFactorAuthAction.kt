/*
 * Provides a no-argument callback that tells the graph view model that two-factor authentication
 * was not completed, by reporting a false result.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

class DismissTwoFactorAuthAction(private val graphViewModel: AccountBlockedNavGraphViewModel): () -> Unit {

    override fun invoke() {

        graphViewModel.onTwoFactorAuthEvent(isTwoFactorAuthSuccess = false)
    }
}
