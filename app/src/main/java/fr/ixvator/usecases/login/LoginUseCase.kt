/*
 * Turns the repository's login calls into use-case results with domain types for success and
 * failure. loginUser runs the first step and maps it to LoginSuccess or LoginFailure.
 * finishLoginUser runs the follow-up step with the request id, challenge and secure login cookie,
 * and maps it to the FinishLogin types. The mapping work runs on the injected default dispatcher.
 */
package fr.ixvator.usecases.login

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.mapSuccess
import fr.ixvator.repositories.login.LoginRepository
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import fr.ixvator.usecases.login.internal.mappers.toFinishLoginFailure
import fr.ixvator.usecases.login.internal.mappers.toFinishLoginSuccess
import fr.ixvator.usecases.login.internal.mappers.toLoginFailure
import fr.ixvator.usecases.login.internal.mappers.toLoginSuccess

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun loginUser(
        email: String,
        password: String,
    ): ResultOf<LoginSuccess, LoginFailure> {
        // The repository call runs in the caller's coroutine context; only the mapping below moves
        // to the default dispatcher.
        val callResult = loginRepository.loginUser(
            email = email,
            password = password,
        )

        return withContext(defaultDispatcher) {
            // Failures are mapped first, so the flatMap below sees only successes and both sides
            // end up typed with LoginFailure.
            val loginFailureResult = callResult.mapFailure { loginException ->
                loginException.toLoginFailure()
            }
            // A success that cannot be mapped is reported as a technical failure
            loginFailureResult.flatMap { loginSuccess ->
                ResultOf.catch { loginSuccess.toLoginSuccess() }
                    .mapFailure { LoginFailure.Technical }
            }
        }
    }

    suspend fun finishLoginUser(
        requestId: String,
        challenge: String,
        secureLoginCookie: String,
    ): ResultOf<FinishLoginSuccess, FinishLoginFailure> {
        return withContext(defaultDispatcher) {
            // Here the repository call also runs on the default dispatcher. The success mapping is
            // not wrapped in ResultOf.catch, so anything it throws reaches the caller.
            loginRepository.finishLogin(
                requestId = requestId,
                challenge = challenge,
                secureLoginCookie = secureLoginCookie,
            ).mapFailure { loginException ->
                loginException.toFinishLoginFailure()
            }.mapSuccess { it.toFinishLoginSuccess() }
        }
    }
}
