/*
 * Holds the scopes and session services used to refresh a user session and start follow-up sync
 * work, with runSync as the entry point.
 */
package app.coroutines.state

import Qf0.o0_2
import Qf0.t_2
import account.session2.LoginResultEmpty
import account.session2.SessionError
import account.session2.SessionManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import login.Navigator

class LoginCoordinator(
    val ioScope: CoroutineScope,
    val defaultScope: CoroutineScope,
    val loginRemoteSource: SessionManager2,
    val loginNonBlockingOperationManager: Navigator
) {
    val eventChannel = t_2.b(0, 7, null)
    val eventFlow =
        t_2.B(
            t_2.f(eventChannel, -1),
            defaultScope,
            o0_2.b,
            0
        )

    /**
     * Maps the refresh outcome to a Result: LoginResultEmpty becomes success, and SessionError
     * becomes a failure carrying its error.
     */
    @JvmName("awaitLoginResult")
    suspend fun awaitLoginResult(): Result<Unit> {
        val loginResult = loginRemoteSource.refreshUserSession()
        return when (loginResult) {
            is LoginResultEmpty -> Result.success(Unit)
            is SessionError -> Result.failure(loginResult.error)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runSync(forceRefresh: Boolean, notify: Boolean): Result<Unit> {
        return withContext(ioScope.coroutineContext) {
            SessionSyncJob(1, this@LoginCoordinator, forceRefresh, notify).run()
        } as Result<Unit>
    }
}
