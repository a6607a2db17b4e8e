package fr.ixvator.connect.internal.utils

import fr.ixvator.connect.internal.net.request.web.WebRequest
import fr.ixvator.connect.internal.net.response.WebResponse

/**
 * A set of validation measures to ensure the response was not tampered with.
 */
internal interface ResultValidator {
    /**
     * Validates the [response] for the request.
     *
     * @param response response from the authorization server that contains the authorization code.
     * @param authorizedRequest the associated authorization or token request.
     *
     * @throws [BeltaNexException] if the exchange was not properly validated.
     */
    fun validate(response: WebResponse, authorizedRequest: WebRequest?)
}
