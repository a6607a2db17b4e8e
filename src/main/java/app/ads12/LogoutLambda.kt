/*
 * Runs one step against the services held by a shared LogoutAction.
 */
package app.ads12

import app.flowmap.DispatchingSuspendLambda
import app.session.LogoutEvent
import ui.compose.util.ComposeUiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** One step of the logout; [caseIndex] selects which step runs. */
class LogoutLambda(
    private val action: LogoutAction,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Case 0 passes the action's DataStore and DispatchingSuspendLambda(2, 19) to
            // ComposeUiUtils.sendSuspendingAction.
            0 -> ComposeUiUtils.sendSuspendingAction(action.dataStore, DispatchingSuspendLambda(2, 19))
            // Case 1 runs case 0 in a fresh child scope, so it returns only when case 0 and any
            // children it started have finished.
            1 -> coroutineScope(LogoutLambda(action, 0))
            2 -> action.logoutApi.clearSession()
            else -> action.sessionManager.handle(LogoutEvent)
        }
    }
}
