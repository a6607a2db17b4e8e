/*
 * Handles a logout by clearing the user and logging out of services at the same time, then
 * broadcasting the event to collectors of logoutEvent. The logged-in check gates everything. The
 * broadcast happens only after both clean-up jobs finish, whether or not they failed.
 */
package fr.ixvator.libraries.logouteventmanager

import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager.ServicesLogoutManager
import fr.ixvator.libraries.logouteventmanager.unsetusermanager.UnsetUserManager
import fr.ixvator.libraries.logouteventpublisher.LogoutEvent
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.supervisorScope
import fr.ixvator.libraries.logouteventhandler.LogoutEvent as HandlerLogoutEvent

/**
 * Implementation of both [LogoutEventPublisher] and [LogoutEventHandler].
 *
 * On logout it runs [UnsetUserManager] and [ServicesLogoutManager] concurrently, then publishes the event.
 */
@Singleton
class LogoutEventManager @Inject constructor(
    private val servicesLogoutManager: ServicesLogoutManager,
    private val unsetUserManager: UnsetUserManager,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>
) : LogoutEventPublisher, LogoutEventHandler {
    /**
     * This flow has no replay and no buffer, so emit suspends until each current collector takes
     * the event, and an event emitted with no collectors is dropped.
     */
    private val logoutEventProcessor: MutableSharedFlow<LogoutEvent> = MutableSharedFlow()

    override val logoutEvent: Flow<LogoutEvent> = logoutEventProcessor.asSharedFlow()

    override suspend fun logout(logoutEvent: HandlerLogoutEvent) = coroutineScope {
        // swallow the logout if the user isn't logged in
        if (isUserLoggedIn.get().not()) return@coroutineScope
        // supervisorScope keeps one job's failure from cancelling the other, and it waits for both
        // jobs before returning.
        supervisorScope {
            // A failure in either job is swallowed so the event is still published; only
            // cancellation propagates.
            runCatching { asyncOperation(this).toList().awaitAll() }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                }
        }
        logoutEventProcessor.emit(logoutEvent.toLocalEvent())
    }

    /**
     * Both jobs are started before either is awaited.
     */
    private fun asyncOperation(scope: CoroutineScope) = listOf(
        scope.async {
            unsetUserManager.invoke()
        },
        scope.async {
            servicesLogoutManager.invoke()
        }
    )

    /**
     * Maps the handler's event type to the publisher's event type one to one; the when has no else
     * branch, so any new handler subtype must be mapped here.
     */
    private fun HandlerLogoutEvent.toLocalEvent(): LogoutEvent {
        return when (this) {
            is HandlerLogoutEvent.RevokedToken -> LogoutEvent.RevokedToken
            is HandlerLogoutEvent.UserLogout -> LogoutEvent.UserLogout
        }
    }
}
