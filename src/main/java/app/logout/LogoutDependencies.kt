/*
 * Holds a coroutine scope plus the providers that LogoutSuspendLambda resolves: the publisher of
 * logout events and the use case run for each event.
 */
package app.logout

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import app.flow.emit.LogoutController
import messaging3.MessagingUseCase

class LogoutDependencies(
    val coroutineScope: CoroutineScope,
    val logoutEventPublisher: Provider<LogoutController>,
    val logoutUseCase: Provider<MessagingUseCase>,
)
