package fr.ixvator.connect.internal.utils

import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.net.request.web.WebRequest
import fr.ixvator.connect.internal.net.response.WebResponse
import javax.inject.Inject

/**
 * A validator for the response to an authorization request.
 */
internal class AuthorizedResultValidator @Inject constructor() : ResultValidator {
    /**
     * Throws rather than returning a result, so callers treat a normal return as a passed
     * validation.
     */
    override fun validate(response: WebResponse, authorizedRequest: WebRequest?) {
        val state = authorizedRequest?.state

        // Validates the state value with what was given by the authorized request
        if (state == null || state != response.state) {
            throw BeltaNexException.AuthorizationException.StateMismatchException()
        }
    }
}
