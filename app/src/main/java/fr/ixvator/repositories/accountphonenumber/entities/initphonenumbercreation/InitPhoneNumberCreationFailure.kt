package fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation

/**
 * Closed set of outcomes for starting a phone number creation. Being sealed, a when over it is
 * exhaustive, so adding a case forces every handler to be updated. Each case is a stateless
 * singleton, so compare by identity or type.
 */
sealed class InitPhoneNumberCreationFailure {
    /**
     * Unknown Bad request.
     */
    object BadRequest : InitPhoneNumberCreationFailure()

    /**
     * Problem caused by the network.
     */
    object Network : InitPhoneNumberCreationFailure()

    /**
     * Conflict.
     */
    object Conflict : InitPhoneNumberCreationFailure()

    /**
     * Forbidden (FORBIDDEN).
     */
    object Forbidden : InitPhoneNumberCreationFailure()

    /**
     * Token invalide (INVALID_TOKEN).
     */
    object Unauthorized : InitPhoneNumberCreationFailure()

    /**
     * Identity service unavailable.
     */
    object ServiceUnavailable : InitPhoneNumberCreationFailure()

    /**
     * Too many requests (RATE_LIMITING).
     */
    object RateLimiting : InitPhoneNumberCreationFailure()

    /**
     * CountryCode, phoneType or phoneNumber is not supported.
     */
    object UnprocessableEntity : InitPhoneNumberCreationFailure()

    /**
     * Incorrect information to retrieve phone number.
     */
    object NotFound : InitPhoneNumberCreationFailure()

    /**
     * Unknown error.
     */
    object Technical : InitPhoneNumberCreationFailure()
}
