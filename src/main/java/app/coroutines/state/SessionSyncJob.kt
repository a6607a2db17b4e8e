package app.coroutines.state

import app.ad2.SuspendBlock
import app.inject.ScopedProvider
import app.pro.ProSectorFetcher
import app.room.tracker.CoroutineLauncher
import kotlinx.coroutines.launch
import session.SessionData2

/**
 * Variant 0 runs the fetch with the login operation manager's current value.
 * Variant 1 refreshes the session and, on success, starts variant 0 on the IO scope
 * and a follow-up job on the default scope.
 */
class SessionSyncJob(
    private val variant: Int,
    private val manager: LoginCoordinator,
    private val forceRefresh: Boolean,
    private val notify: Boolean
) {
    /**
     * Returns Unit for variant 0 and a Result<Unit> otherwise, which is why the declared type is
     * Any and callers cast.
     */
    suspend fun run(): Any {
        if (variant == 0) {
            // Throws ClassCastException if the navigator is not a ScopedProvider or its value is
            // not a SessionData2.
            val loginManager = (manager.loginNonBlockingOperationManager as ScopedProvider).get() as SessionData2
            CoroutineLauncher.execute(ProSectorFetcher(null, loginManager, forceRefresh))
            return Unit
        }

        val loginResult = manager.awaitLoginResult()
        val error = loginResult.exceptionOrNull()
        return if (error == null) {
            // The variant 0 job is launched, not awaited, so the returned success does not mean
            // the fetch has finished.
            CoroutineLauncher.launch(manager.ioScope) {
                SessionSyncJob(0, manager, forceRefresh, notify).run()
            }
            manager.defaultScope.launch(block = SuspendBlock(18, null, manager))
            Result.success(Unit)
        } else {
            // On failure neither follow-up job is started.
            Result.failure(error)
        }
    }
}
