package fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation

/**
 * Closed set of outcomes, one for each failure of the repository's phone number creation.
 */
sealed class InitPhoneNumberCreationFailure {
    object BadRequest : InitPhoneNumberCreationFailure()
    object Conflict : InitPhoneNumberCreationFailure()
    object Forbidden : InitPhoneNumberCreationFailure()
    object Network : InitPhoneNumberCreationFailure()
    object NotFound : InitPhoneNumberCreationFailure()
    object ServiceUnavailable : InitPhoneNumberCreationFailure()
    object Technical : InitPhoneNumberCreationFailure()
    object Unauthorized : InitPhoneNumberCreationFailure()
    object UnprocessableEntity : InitPhoneNumberCreationFailure()
    object RateLimiting : InitPhoneNumberCreationFailure()
}
