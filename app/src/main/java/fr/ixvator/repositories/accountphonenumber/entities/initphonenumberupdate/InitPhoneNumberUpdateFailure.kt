package fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate

/**
 * Sealed set of failures for starting a phone number update. It has fewer cases than the creation
 * and request failures, so mapping between them is not one to one.
 */
sealed class InitPhoneNumberUpdateFailure {
    /**
     * Problem caused by the network.
     */
    object Network : InitPhoneNumberUpdateFailure()

    /**
     * Forbidden (FORBIDDEN).
     */
    object Forbidden : InitPhoneNumberUpdateFailure()

    /**
     * Token invalide (INVALID_TOKEN).
     */
    object Unauthorized : InitPhoneNumberUpdateFailure()

    /**
     * Too many requests (RATE_LIMITING).
     */
    object RateLimiting : InitPhoneNumberUpdateFailure()

    /**
     * Incorrect information to retrieve phone number.
     */
    object NotFound : InitPhoneNumberUpdateFailure()

    /**
     * Unknown error.
     */
    object Technical : InitPhoneNumberUpdateFailure()
}
