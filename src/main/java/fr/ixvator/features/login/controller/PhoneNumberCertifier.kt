/*
 * Adapts phone number certification to a callback that takes a request id and challenge. It adds
 * the secure login cookie fixed at construction before calling the view model.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel

class PhoneNumberCertifier(
    private val viewModel: PhoneNumberAssertionViewModel,
    private val secureLoginCookie: String
) : (String, String) -> Unit {

    override fun invoke(requestId: String, challenge: String) {

        viewModel.certifyPhoneNumber(
            requestId = requestId,
            challenge = challenge,
            secureLoginCookie = secureLoginCookie
        )
    }
}
