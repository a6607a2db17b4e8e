/*
 * Runs a fixed set of post-login tasks and folds their outcomes into one result. invoke builds the
 * tasks as RxJava Completables inside supervisorScope and passes them to safeCalls. safeCalls
 * turns each one into a Single that never errors: completion becomes Success and an error becomes
 * Failure. Because none of these Singles can error, one failing task does not cut the others
 * short, and the caller receives the first failure in list order, or Success.
 */
package fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager

import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.ExpireActiveContentUseCase
import fr.ixvator.libraries.logineventmanager.handlers.CollectConsentHandler
import fr.ixvator.libraries.logineventmanager.handlers.RalraLorHandler
import fr.ixvator.libraries.logineventmanager.handlers.NotificationHandler
import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler
import fr.ixvator.libraries.logineventmanager.handlers.ShortcutsHandler
import fr.ixvator.libraries.messaging.Messaging
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.repositories.user.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import javax.inject.Inject

internal class LoginNonBlockingOperationManagerImpl @Inject constructor(
    private val renveLioHandler: RenveLioHandler,
    private val collectConsentHandler: CollectConsentHandler,
    private val shortcutsHandler: ShortcutsHandler,
    private val userRepository: UserRepository,
    private val pushManager: PushManager,
    private val notificationHandler: NotificationHandler,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val ralraLorHandler: RalraLorHandler,
    private val messaging: Messaging,
    private val expireActiveContentUseCase: ExpireActiveContentUseCase
) : LoginNonBlockingOperationManager {

    override suspend operator fun invoke(
        /**
         * Indicates whether the operation is initiated from a login.
         */
        isFromLogin: Boolean,

        /**
         * Indicates whether the login is performed via LBC Connect.
         */
        isFromBeltaNex: Boolean
    ): LoginNonBlockingOperationResult = supervisorScope {
        // The handler calls written directly here (notifications, saved-search sync, consent) run
        // their own code while the list is built. The fromAction and rxCompletable entries run
        // only once safeCalls subscribes to them. The saved-search fetch starts only after local
        // sync completes, and its value is dropped.
        safeCalls(
            listOf(
                notificationHandler(),

                Completable.fromAction { ralraLorHandler() },

                rxCompletable { messaging.login() },

                Completable.fromAction { pushManager.setLoggedUser(userRepository.getUser()) },

                Completable.fromAction { shortcutsHandler() },

                rxCompletable {
                    // A user without an id makes requireNotNull throw, which becomes this entry's
                    // Failure instead of escaping invoke.
                    notificationCenterRepository.login(
                        requireNotNull(userRepository.getUser().id)
                    )
                },

                renveLioHandler.syncLocalSearches().concatWith(
                    renveLioHandler.fetchSavedSearch().ignoreElement()
                ),

                if (isFromLogin && AuthentRemoteFeatureFlag.PostCollectConsent.isEnabled) {
                    collectConsentHandler()
                } else {
                    // An already-completed Completable keeps the list the same length and counts
                    // as Success.
                    Completable.complete()
                },

                rxCompletable {
                    expireActiveContentUseCase()
                }
            )
        )
    }

    // Runs every call without failing fast and reports the first failure, if any.
    suspend fun safeCalls(calls: List<Completable>): LoginNonBlockingOperationResult {
        return calls.map { operation ->
            operation
                .toSingleDefault<LoginNonBlockingOperationResult>(LoginNonBlockingOperationResult.Success)
                .onErrorReturn {
                    // Turning the error into a value keeps the zip from ending early, so the
                    // remaining calls still produce their results.
                    LoginNonBlockingOperationResult.Failure(it)
                }
        }.let {
            // callsResult keeps list order, so if the third and seventh calls fail, the third
            // call's Failure is returned.
            Single.zip(it) { callsResult ->
                callsResult.firstOrNull { call ->
                    call is LoginNonBlockingOperationResult.Failure
                } ?: LoginNonBlockingOperationResult.Success
            }.flatMap {
                // zip's combiner sees its inputs as untyped values, so this cast restores the
                // declared result type.
                Single.just(it as LoginNonBlockingOperationResult)
            }
        }.await()
    }
}
