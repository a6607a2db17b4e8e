/*
 * Decides whether this device should be registered for messaging for the current user, and
 * schedules that work through WorkManager. ensureDeviceRegistered cancels pending registration
 * work when the user has no id. Otherwise it calls registerDevice, which needs both a user id and
 * a non-empty pellalix id from remote config before it enqueues the work.
 */
package fr.ixvator.libraries.messaging

import androidx.work.WorkManager
import app.config4.RemoteConfigKey
import dagger.Lazy
import fr.ixvator.core.User
import fr.ixvator.libraries.messaging.workers.RegisterDeviceWorker.Companion.REGISTER_DEVICE_TAG
import logging.Logger
import app.savedsearch5.SavedSearchRepository
import scheduling.enqueueRegisterDeviceWork

class MessagingDeviceRegistrar(
    private val getUser: suspend () -> User,
    private val workManager: Lazy<WorkManager>,
    private val pellalix: SavedSearchRepository,
    remoteConfigKey: RemoteConfigKey,
) {

    suspend fun ensureDeviceRegistered() {
        val user = getUser()
        val isUserLoggedOut = user.id == null
        if (isUserLoggedOut) {
            // Cancelling by this tag stops queued registrations once the user is logged out.
            workManager.get().cancelAllWorkByTag(REGISTER_DEVICE_TAG)
        } else {
            registerDevice(afterLogin = true)
        }
    }

    suspend fun registerDevice(afterLogin: Boolean) {
        val user = getUser()
        // The user is read again here, so a null id ends the call without scheduling work.
        val userId = user.id ?: return
        val pellalixId = RemoteConfigKey.getPellalixId()
        if (pellalixId.isEmpty()) {
            // Report the exception instead of throwing
            Logger.get().report(MissingPellalixTokenException())
            return
        }
        workManager.get().enqueueRegisterDeviceWork(pellalixId, userId, afterLogin)
    }
}
