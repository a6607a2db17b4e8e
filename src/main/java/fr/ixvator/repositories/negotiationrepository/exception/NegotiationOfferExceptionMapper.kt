/*
 * Turns a failed API call into the negotiation domain's exception type, so callers handle
 * NegotiationOfferException cases instead of network failures.
 */
package fr.ixvator.repositories.negotiationrepository.exception

import fr.ixvator.domains.negotiation.exception.NegotiationOfferException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.ActionNotAllowedException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.GenericException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.InvalidAuthenticationTokenException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.InvalidItemException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.ItemNotFoundException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.RequestAlreadySubmittedException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.ServiceDependenciesBrokenException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.ServiceErrorException
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException.ServiceNotImplementedException
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toNegotiationOfferException(): NegotiationOfferException {
    // Only HTTP failures carry a status code to inspect, so any other ApiCallFailure subtype falls
    // straight through to GenericException.
    return if (this is ApiCallFailure.Http) {
        // Each listed status maps to one specific exception. Unlisted codes, for example 502 or
        // 429, become GenericException, so a new status needs its own branch here.
        when (code) {
            400 -> InvalidItemException
            401 -> InvalidAuthenticationTokenException
            403 -> ActionNotAllowedException
            404 -> ItemNotFoundException
            409 -> RequestAlreadySubmittedException
            500 -> ServiceErrorException
            501 -> ServiceNotImplementedException
            503 -> ServiceDependenciesBrokenException
            else -> GenericException
        }
    } else {
        GenericException
    }
}
