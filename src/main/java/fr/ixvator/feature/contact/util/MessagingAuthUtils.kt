package fr.ixvator.feature.contact.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback
import fr.ixvator.common.utils.PlayServicesUtils
import fr.ixvator.core.User
import fr.ixvator.feature.contact.LBCMessagingObjectLocator
import fr.ixvator.feature.contact.LBCSessionProvider
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.references.ReferenceRepository
import timber.log.Timber

/**
 * Login and logout helpers for Messaging services
 */
object MessagingAuthUtils {

    /**
     * Login to Messaging services
     *
     * @param context                   context for messaging initialization
     * @param user                      user to login
     * @param fileRepository            accessors for encrypted data
     * @param referenceRepository       references accessors
     * @param lbcMessagingObjectLocator objects provider for conversation
     */
    @JvmStatic
    fun login(
        context: Context,
        user: User,
        fileRepository: FileRepository,
        referenceRepository: ReferenceRepository,
        lbcMessagingObjectLocator: LBCMessagingObjectLocator
    ) {
        // Initialize user
        LBCSessionProvider.setUserId(user.id)
        fileRepository.storeEncryptedInSharedPreferences("u", user.id ?: throw NullPointerException())
        // Initialize messaging
        if (PlayServicesUtils.isPlayServicesAvailable(context)) {
            lbcMessagingObjectLocator.provideInitializeMessaging().login()
        }
    }

    /**
     * Logout from Messaging services
     *
     * @param context                   context for notifications
     * @param fileRepository            accessors for encrypted data
     * @param lbcMessagingObjectLocator objects provider for conversation
     */
    @JvmStatic
    fun logout(
        context: Context,
        fileRepository: FileRepository,
        lbcMessagingObjectLocator: LBCMessagingObjectLocator
    ) {
        //clear notifications
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancelAll()

        // Get messaging user
        val conversationUserId = fileRepository.getDecryptedInSharedPreferences("u")
        if (!conversationUserId.isNullOrEmpty()) {
            // Remove messaging user
            fileRepository.storeInSharedPreferences("u", "")
            // Logout from messaging services
            lbcMessagingObjectLocator
                .provideLogoutUseCase()
                .logout(
                    conversationUserId,
                    object : UnregisterDeviceCallback {
                        override fun onUnregisterFinish(isSuccess: Boolean) {
                            if (isSuccess) {
                                LBCSessionProvider.setUserId(null)
                            }
                            Timber.d("Unregister devices from pushes : $isSuccess")
                        }
                    }
                )
        }
    }
}
