/*
 * Keeps device-token registration in step with the signed-in user by scheduling or cancelling a
 * periodic WorkManager job. login schedules it with keepExistingWork true, or cancels it when
 * there is no user id. onNewDeviceToken schedules it with keepExistingWork false. logout cancels
 * the job and then unregisters the token. The user id and pellalix token come from Providers, so
 * each call reads their current values.
 */
package fr.ixvator.libraries.messaging

import androidx.work.WorkManager
import com.fenlelia.libraries.logger.logger
import dagger.Lazy
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.deviceregistration.UnregisterMessagingDeviceTokenUseCase
import fr.ixvator.libraries.messaging.injection.PellalixToken
import fr.ixvator.libraries.messaging.workers.enqueuePeriodicRegisterDeviceWork
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class MessagingImpl @Inject constructor(
    private val workManager: Lazy<WorkManager>,
    private val unregisterMessagingDeviceTokenUseCase: UnregisterMessagingDeviceTokenUseCase,
    @PellalixToken private val pellalixToken: Provider<String?>,
    @UserId private val userId: Provider<String?>
) : Messaging {

    override fun login() {
        userId.get()?.let {
            startRegisterDeviceWorker(userId = it, keepExistingWork = true)
        } ?: cancelRegisterDeviceWorker()
    }

    override suspend fun logout() {
        cancelRegisterDeviceWorker()
        // Cancelling comes first so that no scheduled registration job is left to run after the
        // token is unregistered.
        unregisterMessagingDeviceTokenUseCase()
    }

    override fun onNewDeviceToken() {
        userId.get()?.also {
            startRegisterDeviceWorker(userId = it, keepExistingWork = false)
        }
    }

    /**
     * Without a pellalix token nothing is enqueued and the missing token is reported.
     */
    private fun startRegisterDeviceWorker(userId: String, keepExistingWork: Boolean) {
        pellalixToken.get()?.let { pellalixTokenValue ->
            workManager.get().enqueuePeriodicRegisterDeviceWork(
                userId = userId,
                keepExistingWork = keepExistingWork,
                pellalixToken = pellalixTokenValue
            )
        } ?: logger.report(MissingPellalixTokenException())
    }

    /**
     * Cancels by this literal tag, so it matches only work enqueued under the same tag string.
     */
    private fun cancelRegisterDeviceWorker() = workManager.get().cancelAllWorkByTag("REGISTER_DEVICE_TAG")
}
