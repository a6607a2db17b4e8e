/*
 * Unpacks an update password event into an updatePassword call on the new-password view model. It
 * forwards the password, request id, challenge and secure login cookie as named arguments.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.entities.UpdatePasswordEvent

class UpdatePasswordForwarder(
    private val viewModel: AccountBlockedNewPasswordViewModel
) : (UpdatePasswordEvent) -> Unit {
    override fun invoke(event: UpdatePasswordEvent) {
        viewModel.updatePassword(
            password = event.password,
            requestId = event.requestId,
            challenge = event.challenge,
            secureLoginCookie = event.secureLoginCookie
        )
    }
}
