/*
 * Adapts a callback that receives a request id and a challenge into an onAccountVerified call on
 * the graph view model, passing the challenge.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

class AccountVerifiedChallengeHandler(
    private val graphViewModel: AccountBlockedNavGraphViewModel
) : (String, String) -> Unit {

    override fun invoke(requestId: String, challenge: String) {
        graphViewModel.onAccountVerified(challenge)
    }
}
