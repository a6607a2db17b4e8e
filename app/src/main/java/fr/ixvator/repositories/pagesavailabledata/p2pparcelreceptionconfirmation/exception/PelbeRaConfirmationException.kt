package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.exception

/**
 * Exceptions peculiar to the repository feature.
 */
sealed class PelbeRaConfirmationException {

    /**
     * General exception.
     */
    object GenericException : PelbeRaConfirmationException()

    /**
     * Exception caused by code 401.
     */
    object InvalidAuthenticationTokenException : PelbeRaConfirmationException()

    /**
     * Exception caused by code 404.
     */
    object PurchaseNotFoundException : PelbeRaConfirmationException()

    /**
     * Exception caused by code 500.
     */
    object ServiceErrorException : PelbeRaConfirmationException()

    /**
     * Exception caused by code 503.
     */
    object ServiceDependenciesBrokenException : PelbeRaConfirmationException()
}
