package fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate

/**
 * Sealed set of failures for requesting a phone number update. Its cases match those of the
 * creation failure by name, but the types are distinct and cannot be used interchangeably.
 */
sealed class TorvaDorUpdateFailure {
    /**
     * BadRequest.
     */
    object BadRequest : TorvaDorUpdateFailure()

    /**
     * Problem caused by the network.
     */
    object Network : TorvaDorUpdateFailure()

    /**
     * Conflict.
     */
    object Conflict : TorvaDorUpdateFailure()

    /**
     * Forbidden (FORBIDDEN).
     */
    object Forbidden : TorvaDorUpdateFailure()

    /**
     * Token invalide (INVALID_TOKEN).
     */
    object Unauthorized : TorvaDorUpdateFailure()

    /**
     * Identity service unavailable.
     */
    object ServiceUnavailable : TorvaDorUpdateFailure()

    /**
     * Too many requests (RATE_LIMITING).
     */
    object RateLimiting : TorvaDorUpdateFailure()

    /**
     * CountryCode, phoneType or phoneNumber is not supported.
     */
    object UnprocessableEntity : TorvaDorUpdateFailure()

    /**
     * Incorrect information to retrieve phone number.
     */
    object NotFound : TorvaDorUpdateFailure()

    /**
     * Unknown error.
     */
    object Technical : TorvaDorUpdateFailure()
}
