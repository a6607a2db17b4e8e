/*
 * Maps each change-email failure object of AccountMarker to the matching ChangeEmailError of the
 * account use case.
 */
package accountemail.mapping

import account.serializers2.AccountMarker
import account.serializers2.ChangeEmailBadRequestFailure
import account.serializers2.ChangeEmailConflictFailure
import account.serializers2.ChangeEmailForbiddenFailure
import account.serializers2.ChangeEmailNetworkFailure
import account.serializers2.ChangeEmailNotFoundFailure
import account.serializers2.ChangeEmailTechnicalFailure
import account.serializers2.ChangeEmailTooManyRequestsFailure
import account.serializers2.ChangeEmailUnauthorizedFailure
import account.serializers2.ChangeEmailUnavailableFailure
import account.serializers2.ChangeEmailUnprocessedFailure
import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError

fun AccountMarker.toChangeEmailError(): ChangeEmailError {
    // There is no else branch, so this compiles only while these ten objects cover every
    // AccountMarker case the compiler knows, and a new marker must be mapped here. Some names
    // change on the way, e.g. ChangeEmailUnprocessedFailure becomes UnprocessedEntity and
    // ChangeEmailConflictFailure becomes ConflictEmail.
    return when(this) {
        ChangeEmailBadRequestFailure -> ChangeEmailError.BadRequest
        ChangeEmailConflictFailure -> ChangeEmailError.ConflictEmail
        ChangeEmailNetworkFailure-> ChangeEmailError.Network
        ChangeEmailNotFoundFailure -> ChangeEmailError.NotFound
        ChangeEmailTechnicalFailure -> ChangeEmailError.Technical
        ChangeEmailTooManyRequestsFailure -> ChangeEmailError.TooManyRequest
        ChangeEmailForbiddenFailure -> ChangeEmailError.Forbidden
        ChangeEmailUnauthorizedFailure -> ChangeEmailError.Unauthorized
        ChangeEmailUnavailableFailure -> ChangeEmailError.ServiceUnavailable
        ChangeEmailUnprocessedFailure -> ChangeEmailError.UnprocessedEntity
    }
}
