package fr.ixvator.libraries.logineventmanager

import dagger.Lazy
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.dispatchers.Dispatcher.Type.IO
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationManager
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationResult
import fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager.LoginNonBlockingOperationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.withContext

/**
 * Runs post-login work in two phases: blocking operations whose failure is returned to the caller,
 * then non-blocking ones that never affect the result.
 */
internal class LoginEventManager @Inject constructor(
    @Dispatcher(IO) private val ioScope: CoroutineScope,
    private val loginBlockingOperationManager: LoginBlockingOperationManager,
    private val loginNonBlockingOperationManager: Lazy<LoginNonBlockingOperationManager>,
) : LoginEventHandler {

    override suspend fun launchPostLoginRequests(
        isFromLogin: Boolean,
        isFromBeltaNex: Boolean,
    ): Result<Unit> = withContext(ioScope.coroutineContext) {
        // Non-blocking operations start only after the blocking ones succeed; on failure the
        // throwable is returned and nothing else runs.
        launchBlockingOps()
            .onSuccess { launchNonBlockingOpsAndForget(isFromLogin, isFromBeltaNex) }
    }

    /**
     * Executes the first part of a use case, which represents the blocking operations.
     * These operations are executed synchronously and must succeed in order to continue
     */
    private suspend fun launchBlockingOps(): Result<Unit> {
        return when (val result = loginBlockingOperationManager()) {
            is LoginBlockingOperationResult.Success -> Result.success(Unit)
            is LoginBlockingOperationResult.Failure -> Result.failure(result.throwable)
        }
    }

    /**
     * Executes the second part of a use case, which represents the non-blocking operations.
     * These operations are executed asynchronously, granting those won't be blocked if errors occur.
     */
    private suspend fun launchNonBlockingOpsAndForget(
        isFromLogin: Boolean,
        isFromBeltaNex: Boolean,
    ) {
        // Launched in ioScope rather than the caller's scope, so the result returns without
        // waiting for these operations and they keep running after the caller finishes. The
        // manager is resolved lazily, only on success.
        ioScope.launchSilently { loginNonBlockingOperationManager.get()(isFromLogin, isFromBeltaNex) }
    }
}
