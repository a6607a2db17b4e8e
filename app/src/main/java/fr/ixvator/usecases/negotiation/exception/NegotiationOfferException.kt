package fr.ixvator.usecases.negotiation.exception

/**
 * Not a Throwable, so these values are returned as error results rather than thrown.
 */
sealed class NegotiationOfferException {

    /**
     * This means the action is not allowed.
     */
    object ActionNotAllowedException : NegotiationOfferException()

    /**
     * This means the authentication token is invalid.
     */
    object InvalidAuthenticationTokenException : NegotiationOfferException()

    /**
     * The item is not valid
     */
    object InvalidItemException : NegotiationOfferException()

    /**
     * This means the item is not available anymore.
     */
    object ItemNotFoundException : NegotiationOfferException()

    /**
     * This is the generic unknown exception
     */
    object GenericException: NegotiationOfferException()

    /**
     * This means some service your dependant on, had a problem.
     */
    object ServiceDependenciesBrokenException : NegotiationOfferException()

    /**
     * This means an internal error occurred.
     */
    object ServiceErrorException : NegotiationOfferException()

    /**
     * Reached when the repository reports ServiceNotImplementedException; its meaning comes only
     * from that mapping.
     */
    object ServiceNotImplementedException : NegotiationOfferException()
}
