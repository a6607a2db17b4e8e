/*
 * Runs the logout use case whenever the logout publisher emits, collecting on the injected
 * default-dispatcher scope.
 */
package fr.ixvator.libraries.messaging

import dagger.Lazy
import fr.ixvator.domains.messaging.logout.LogoutUseCase
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Singleton
internal class LogOutEventObserver @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Default) private val coroutineScope: CoroutineScope,
    private val logoutEventPublisher: Lazy<LogoutEventPublisher>,
    private val logoutUseCase: Lazy<LogoutUseCase>,
) {

    /**
     * Call once: each call launches another collector, and each collector runs the use case for
     * every event.
     */
    fun observe() {
        coroutineScope.launch {
            logoutEventPublisher.get().run {
                // collectLatest cancels a still-running use case when a newer event arrives.
                logoutEvent.collectLatest {
                    logoutUseCase.get().invoke()
                }
            }
        }
    }
}
