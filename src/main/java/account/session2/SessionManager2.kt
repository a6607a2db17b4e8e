/*
 * Refreshes the user's session in stages: fetch the account, save it onto the current user, then
 * refresh or sync the locally stored renveLio entries. Each stage gives an Outcome, and a failure
 * skips the later stages, carrying a SessionError whose kind is 0 for the account fetch and 1 for
 * the sync. Any failure fires a SessionRefreshFailed logout event and clears tokens before it is
 * returned. Dependencies are Lazy, so each is obtained only in the branch that uses it.
 */
package account.session2

import app.flow.emit.LogoutController
import app.inject.getValue
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.checked
import app.savedsearch.adapter.ReadAccountAdapter
import app.savedsearch.adapter.RenveLioHandler
import app.auth3.TokenManager
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import logoutevent.SessionRefreshFailed
import usecase.GetUserUseCase
import usecase.SaveUser

class SessionManager2(
    val repository: ReadAccountAdapter,
    val getUser: Lazy<GetUserUseCase>,
    val saveUser: Lazy<SaveUser>,
    val tokenProvider: Lazy<TokenManager>,
    val renveLioHandler: Lazy<RenveLioHandler>,
    val logoutEventHandler: Lazy<LogoutController>,
) {
    suspend fun refreshUserSession(): Outcome<SessionRefreshed, SessionError> {
        val accountResult = repository.dataSource.fetchAccount()
        when (accountResult) {
            is Success -> {
                val account = accountResult.value
                val saveUserUseCase = saveUser.get()
                val user = getUser.get().invoke()
                // Saves the fetched account onto a copy of the current user, leaving its other
                // fields as they were.
                saveUserUseCase.save(user.copy(account = account))
            }
            is Failure -> Unit
        }
        val sessionResult: Outcome<Any?, SessionError> = when (accountResult) {
            is Success -> accountResult
            // The account error is replaced by a new Throwable
            is Failure -> Failure(SessionError(0, Throwable()))
        }
        val result: Outcome<Any?, SessionError> = when (sessionResult) {
            is Success -> coroutineScope {
                val handler by renveLioHandler
                val syncResult: Outcome<Unit, Throwable> = try {
                    val renveLio = handler.repository.localSource.getAll()
                    // With nothing stored locally, a full refresh(true) runs; otherwise the stored
                    // entries are synced.
                    if (renveLio.isEmpty()) {
                        handler.repository.refresh(true)
                    } else {
                        handler.repository.sync(renveLio)
                    }
                    Success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Failure(e)
                }
                when (syncResult) {
                    is Success -> syncResult
                    is Failure -> Failure(SessionError(1, syncResult.error))
                }
            }
            is Failure -> sessionResult
        }
        // Runs for a failure at either stage, so a failed account fetch also logs out and clears
        // tokens.
        if (result is Failure) {
            logoutEventHandler.get().handle(SessionRefreshFailed)
            val tokenProvider by this.tokenProvider
            tokenProvider.clearTokens()
        }
        // A success payload of any type becomes SessionRefreshed, and a failure keeps its
        // SessionError.
        return when (result) {
            is Success -> Success(SessionRefreshed)
            is Failure -> result
        }.checked()
    }
}
