/*
 * Ten singleton failure cases for a TorvaDor update, a wider set than
 * InitPhoneNumberUpdateFailure, so a when over it must handle all ten.
 */
package fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate

sealed class TorvaDorUpdateFailure {
    object Forbidden : TorvaDorUpdateFailure()
    object Technical : TorvaDorUpdateFailure()
    object Network : TorvaDorUpdateFailure()
    object Unauthorized : TorvaDorUpdateFailure()
    object NotFound : TorvaDorUpdateFailure()
    object RateLimiting : TorvaDorUpdateFailure()
    /**
     * This case and the three below it have no counterpart in InitPhoneNumberUpdateFailure.
     */
    object BadRequest : TorvaDorUpdateFailure()
    object Conflict : TorvaDorUpdateFailure()
    object UnprocessableEntity : TorvaDorUpdateFailure()
    object ServiceUnavailable : TorvaDorUpdateFailure()
}
