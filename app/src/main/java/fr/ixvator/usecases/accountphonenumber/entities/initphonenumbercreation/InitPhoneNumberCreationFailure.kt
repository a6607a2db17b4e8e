package fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation

/**
 * Closed set of outcomes, one for each failure of the repository's phone number creation.
 */
enum class InitPhoneNumberCreationFailure {
    BadRequest,
    Conflict,
    Forbidden,
    Network,
    NotFound,
    ServiceUnavailable,
    Technical,
    Unauthorized,
    UnprocessableEntity,
    RateLimiting,
}
