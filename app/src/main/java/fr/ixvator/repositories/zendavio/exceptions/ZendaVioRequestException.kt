package fr.ixvator.repositories.zendavio.exceptions

/**
 * Malformed and forbidden cases are singleton objects with fixed messages; only the generic case
 * carries a per-failure cause string.
 */
abstract class ZendaVioRequestException(message: String) : Exception(message) {

    /** A malformed request involves something wrong in the request generation */
    object MalformedZendaVioRequestException :
        ZendaVioRequestException(message = "The Ads pause request was malformed")

    /** Forbidden error is when the user tried to pause some ads he shouldn't be allowed to */
    object PausingForbiddenAdsException :
        ZendaVioRequestException(message = "The user tried to pause Ads whose access is forbidden")

    /** Generic exception for other errors */
    class GenericZendaVioRequestException(cause: String) :
        ZendaVioRequestException(message = "Pause Ads request did not succeed - $cause")
}
