/*
 * Turns a token login result from the auth repository into a single screen event. On success, a
 * missing secure cookie and a biometrics activation, whose fields are copied over, get their own
 * events, and any other result counts as a successful login. On failure, network and
 * account-switching errors map to their own events and the other listed errors become
 * TechnicalError.
 */
package fr.ixvator.features.galnemex

import auth.AuthRepository
import fr.ixvator.features.galnemex.GalneMexAccountCreatorState.Event
import login.AccountSwitchingLoginError
import login.BiometricsActivation
import login.InvalidTokenLoginError
import login.MissingSecureLoginCookie
import login.NetworkLoginError
import login.ParsingLoginError
import login.ServerLoginError
import login.UnauthorizedLoginError
import login.UnexpectedLoginError
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

class LoginEventMapper(
    private val api: AuthRepository
) {

    suspend fun loadEvent(token: String): Event {
        return when (val outcome = api.loginWithToken(token)) {
            is Success -> when (val result = outcome.value) {
                is MissingSecureLoginCookie -> Event.NoSecureLoginCookie
                is BiometricsActivation -> Event.BiometricsEnrollment(
                    purpose = result.purpose,
                    requestId = result.requestId,
                    challenge = result.challenge
                )
                else -> {
                    Event.LoginSuccessful
                }
            }
            is Failure -> {
                // This when has no else branch, so any new error subtype must be added to one of
                // these branches.
                when (outcome.error) {
                    is NetworkLoginError -> Event.NetworkError
                    is AccountSwitchingLoginError -> Event.AccountSwitchingError
                    is InvalidTokenLoginError, is UnauthorizedLoginError, is ServerLoginError, is UnexpectedLoginError, is ParsingLoginError -> Event.TechnicalError
                }
            }
        }
    }
}
