/*
 * Wraps the request to turn on two-factor authentication as a no-argument callback. It passes the
 * request id, challenge and secure login cookie from the suggestion arguments to the view model.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.viewmodels.AccountBlockedEnableTwoFactorAuthViewModel

class ActivateTwoFactorAuthAction(
    private val viewModel: AccountBlockedEnableTwoFactorAuthViewModel,
    private val arguments: SuggestTwoFactorAuthenticationArguments
): () -> Unit {

    override fun invoke() {

        viewModel.activateTwoFactorAuthentication(
            requestId = arguments.requestId,
            challenge = arguments.challenge,
            secureLoginCookie = arguments.secureLoginCookie
        )
    }
}
