/*
 * Completes a failed login by refreshing auth, then either returning the authorizer's failure
 * directly or logging out and switching account. Order matters: refresh runs first, and logout
 * comes before switchAccount. If switching fails, the session is restored before AccountSwitching
 * is reported.
 */
package app.login5

import accountsession.AuthRepository
import app.flow.emit.LogoutController
import app.logout.LogoutRequest
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.session.AuthCoroutineHolder
import fr.ixvator.features.login.FinishLoginFailure
import kotlinx.coroutines.coroutineScope

class FinishLoginCoroutine(
    private val session: AuthCoroutineHolder,
    private val failureProvider: LoginFailureProvider,
) {
    suspend operator fun invoke(): Outcome<Unit> {
        (session.authRepository as AuthRepository).refresh()
        val loginFailureProvider = this.failureProvider
        // Authorizer failures stop here, before any logout, so the session is left as refreshed.
        if (loginFailureProvider is AuthorizerFailure) {
            return Failure(loginFailureProvider.originFailure)
        }
        (session.logoutController as LogoutController).logout(LogoutRequest(false))
        val firstAuthRepository = session.switchAccount()
        // A failed switch is reported as AccountSwitching; a successful one still ends with the original failure
        val logoutOutcome = when (firstAuthRepository) {
            is Success -> firstAuthRepository
            is Failure -> {
                val logoutFailure = firstAuthRepository.error
                // Restoring runs inside coroutineScope, so invoke returns only after that block
                // finishes.
                coroutineScope { session.restoreSession() }
                Failure(FinishLoginFailure.AccountSwitching)
            }
        }
        if (logoutOutcome is Success) {
            return Failure(loginFailureProvider.originFailure)
        }
        return logoutOutcome
    }
}
