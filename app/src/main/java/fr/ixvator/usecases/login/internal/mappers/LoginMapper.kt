/*
 * Converts login results and errors from the repository layer's types into this use case layer's
 * own types, for two flows: the first login step (status, success, failure) and finishing the
 * login (success kind, failure). toLoginSuccess builds on toLoginStatus to convert its nested
 * status. The other mappers are `when` expressions with `is` branches and no `else`, so they must
 * be exhaustive. A case added to a repository type stops compilation until it gets a branch here.
 */
package fr.ixvator.usecases.login.internal.mappers

import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import fr.ixvator.repositories.login.entities.FinishLoginSuccess as RepositoryFinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginSuccess as RepositoryLoginSuccess

/**
 * Maps each repository status to the use case status of the same name. Unknown is the only case
 * that carries data: its raw `status` value is copied so callers can still see a status the app
 * does not recognise.
 */
internal fun RepositoryLoginSuccess.LoginStatus.toLoginStatus(): LoginSuccess.LoginStatus {
    return when (this) {
        is RepositoryLoginSuccess.LoginStatus.Ok -> LoginSuccess.LoginStatus.Ok
        is RepositoryLoginSuccess.LoginStatus.TwoFactorAuth -> LoginSuccess.LoginStatus.TwoFactorAuth
        is RepositoryLoginSuccess.LoginStatus.TwoFactorAuthSMS -> LoginSuccess.LoginStatus.TwoFactorAuthSMS
        is RepositoryLoginSuccess.LoginStatus.TwoFactorAuthEmail -> LoginSuccess.LoginStatus.TwoFactorAuthEmail
        is RepositoryLoginSuccess.LoginStatus.AccountBlockedFraud -> LoginSuccess.LoginStatus.AccountBlockedFraud
        is RepositoryLoginSuccess.LoginStatus.AccountBlocked -> LoginSuccess.LoginStatus.AccountBlocked
        is RepositoryLoginSuccess.LoginStatus.AccountBlockedVerify -> LoginSuccess.LoginStatus.AccountBlockedVerify
        is RepositoryLoginSuccess.LoginStatus.AccountBlockedProvidePhoneNumber -> LoginSuccess.LoginStatus.AccountBlockedProvidePhoneNumber
        is RepositoryLoginSuccess.LoginStatus.SuggestIgnore -> LoginSuccess.LoginStatus.SuggestIgnore
        is RepositoryLoginSuccess.LoginStatus.Unknown -> LoginSuccess.LoginStatus.Unknown(status)
    }
}

/**
 * Every exception maps to the failure of the same name, except NotAcceptable, which is renamed.
 */
internal fun LoginException.toLoginFailure(): LoginFailure {
    return when (this) {
        is LoginException.BadRequest -> LoginFailure.BadRequest
        is LoginException.Forbidden -> LoginFailure.Forbidden
        is LoginException.Network -> LoginFailure.Network
        is LoginException.Technical -> LoginFailure.Technical
        is LoginException.TooManyRequest -> LoginFailure.TooManyRequest
        is LoginException.Unauthorized -> LoginFailure.Unauthorized
        is LoginException.Unavailable -> LoginFailure.Unavailable
        // A "not acceptable" answer means the account is about to be deleted
        is LoginException.NotAcceptable -> LoginFailure.AccountSoonToBeDeleted
        is LoginException.NotFound -> LoginFailure.NotFound
    }
}

/**
 * A repository success may hold nulls, but the use case success may not. requireNotNull throws
 * IllegalArgumentException on the first null it finds, checking redirectUri, then
 * secureLoginCookie, then loginStatus. So a partial response fails here instead of reaching
 * callers.
 */
internal fun RepositoryLoginSuccess.toLoginSuccess(): LoginSuccess = LoginSuccess(
    redirectUri = requireNotNull(redirectUri),
    secureLoginCookie = requireNotNull(secureLoginCookie),
    loginStatus = requireNotNull(loginStatus).toLoginStatus()
)

/**
 * Convert a repository finish login success to a use case [FinishLoginSuccess].
 *
 * @return The converted finishLoginResponse.
 */
internal fun RepositoryFinishLoginSuccess.toFinishLoginSuccess(): FinishLoginSuccess {
    // Two outcomes, each mapped to its namesake. TrustDevice is kept distinct from Ok so callers
    // can act on it.
    return when (this) {
        is RepositoryFinishLoginSuccess.Ok -> FinishLoginSuccess.Ok
        is RepositoryFinishLoginSuccess.TrustDevice -> FinishLoginSuccess.TrustDevice
    }
}

internal fun FinishLoginException.toFinishLoginFailure(): FinishLoginFailure {
    // Six repository failures map one to one, keeping their names, including
    // UnsuccessfulLoginException.
    return when (this) {
        is FinishLoginException.BadRequest -> FinishLoginFailure.BadRequest
        is FinishLoginException.Network -> FinishLoginFailure.Network
        is FinishLoginException.Technical -> FinishLoginFailure.Technical
        is FinishLoginException.Unauthorized -> FinishLoginFailure.Unauthorized
        is FinishLoginException.Unavailable -> FinishLoginFailure.Unavailable
        is FinishLoginException.UnsuccessfulLoginException -> FinishLoginFailure.UnsuccessfulLoginException
    }
}
