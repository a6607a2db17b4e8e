package fr.ixvator.repositories.zendavio.exceptions

/**
 * Mirrors ZendaVioRequestException for unpausing, with a separate hierarchy so callers can tell
 * unpause failures from pause failures.
 */
abstract class UnpauseAdsRequestException(message: String) : Exception(message) {

    /** A malformed request involves something wrong in the request generation */
    object MalformedUnpauseAdsRequestException :
        UnpauseAdsRequestException(message = "The Ads unpause request was malformed")

    /** Forbidden error is when the user tried to unpause some ads he shouldn't be allowed to */
    object UnpausingForbiddenAdsException :
        UnpauseAdsRequestException(message = "The user tried to unpause Ads whose access is forbidden")

    /** Generic exception for other errors */
    class GenericUnpauseAdsRequestException(cause: String) :
        UnpauseAdsRequestException(message = "Unpause Ads request did not succeed - $cause")
}
