/*
 * Carries out one logout. emitLogoutType publishes the event, then launches run. run resets the
 * session store for forced logouts, returns if not logged in, loads tokens, may reset the session,
 * then launches runTasks. runTasks runs device reset, profile reset and token revoke concurrently
 * and waits for all of them.
 */
package app.flow.emit

import Nf0.r0_2
import event.ForcedLogoutEvent
import event.SessionExpiredEvent
import event.UserLogoutEvent
import event.WithdrawalEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.ForcedLogout
import logout.LogoutType
import logout.SessionExpired
import logout.UserLogout
import logout.Withdrawal

class LogoutFlow(
    private val controller: LogoutController,
    private val logoutType: LogoutType
) {




    suspend fun runTasks(scope: CoroutineScope) {
        // The tasks are async children of the given scope, and awaitAll rethrows the first failure
        // among them.
        val logoutTasks = buildList<Deferred<Unit>> {
            add(
                scope.async {
                    LogoutSessionReset(
                        controller = controller
                    ).resetDevice()
                }
            )

            // A ForcedLogout already reset sessionStore at the start of run, so the profile reset
            // is skipped here.
            if (logoutType !is ForcedLogout) {
                add(
                    scope.async {
                        LogoutSessionReset(
                            controller = controller
                        ).resetProfile()
                    }
                )
            }

            add(
                scope.async {
                    LogoutTokenRevoke(controller = controller, logoutType).revoke()
                }
            )
        }

        logoutTasks.awaitAll()


    }




    suspend fun run(scope: CoroutineScope) {
        if (logoutType is ForcedLogout) {
            controller.sessionStore.reset()
        }
        // 로그인 상태일 때만 토큰을 불러오고 정리 작업을 실행
        if (!controller.loggedIn.get()) return
        controller.logoutJar.fetchAccessToken()
        // This runs for every type except Withdrawal; a Withdrawal runs it only when clearConfig
        // is true.
        if (logoutType !is Withdrawal || logoutType.clearConfig) {
            withContext(r0_2.b) {
                LogoutSessionReset(controller = controller).resetSession()
            }
        }
        scope.launch { runTasks(this) }
    }

    suspend fun emitLogoutType(scope: CoroutineScope) {
        val event = when (logoutType) {
            is SessionExpired -> SessionExpiredEvent
            is UserLogout -> UserLogoutEvent
            is Withdrawal -> WithdrawalEvent
            is ForcedLogout -> ForcedLogoutEvent
        }
        // Emitting first lets redirect listeners react before the login check or any cleanup.
        controller.logoutEvents.emit(event)
        scope.launch {
            // coroutineScope keeps this job alive until run and the runTasks job it launches have
            // finished.
            coroutineScope { run(this) }
        }
    }

}
