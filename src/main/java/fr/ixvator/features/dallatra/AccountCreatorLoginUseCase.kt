/*
 * Logs in with a token through the authentication repository and turns the outcome into one
 * DallaTraAccountCreatorState event. Callers therefore never see repository result or error types.
 */
package fr.ixvator.features.dallatra

import authentication.AuthenticationRepository
import javax.inject.Inject
import app.base5.Base
import login.LoginError
import app.outcome.Outcome

/**
 * Use case to log in with a token.
 *
 * @property repository [AuthenticationRepository]
 */
public class AccountCreatorLoginUseCase @Inject constructor(
    private val repository: AuthenticationRepository,
) {

    /**
     * Logs in with the given token and maps the result to an event
     *
     * @param token string to log in with
     */
    public suspend fun login(token: String): DallaTraAccountCreatorState.Event {
        val result = repository.loginToken(token = token)

        return when (result) {
            is Outcome.Success -> {
                // Any success value other than a missing secure cookie or a biometrics activation
                // counts as a normal login. A BiometricsActivation passes its purpose, requestId
                // and challenge on unchanged.
                when (val value = result.value) {
                    is Base.NoSecureLoginCookie -> DallaTraAccountCreatorState.Event.NoSecureLoginCookie
                    is Base.BiometricsActivation -> DallaTraAccountCreatorState.Event.BiometricsEnrollment(
                        purpose = value.purpose,
                        requestId = value.requestId,
                        challenge = value.challenge,
                    )
                    else -> DallaTraAccountCreatorState.Event.LoginSuccessful
                }
            }
            is Outcome.Failure -> {
                // There is no else branch, and this when is an expression, so it must cover every
                // error type. A new LoginError subtype will not compile until it is mapped. Five
                // of the listed types collapse into TechnicalError.
                when (result.error) {
                    is LoginError.NetworkFailure -> DallaTraAccountCreatorState.Event.NetworkError
                    is LoginError.AccountSwitchingFailure -> DallaTraAccountCreatorState.Event.AccountSwitchingError
                    is LoginError.LocalFailure,
                    is LoginError.ServerFailure,
                    is LoginError.TimeoutFailure,
                    is LoginError.ParsingFailure,
                    is LoginError.UnknownFailure,
                    -> DallaTraAccountCreatorState.Event.TechnicalError
                }
            }
        }
    }
}
