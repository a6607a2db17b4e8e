/*
 * Registers and unregisters the device for messaging notifications through the remote subscription
 * service, keeping a JSON-encoded TokenInfo in the contact DataStore. register subscribes the user
 * and, on success, stores the userId and token. unregister reads that stored entry, unsubscribes
 * its userId and, on success, removes the entry. Both paths turn the service result into ResultOf
 * through mapResponse. Storage errors while saving or reading are reported to the logger and not
 * returned, but cancellation is rethrown.
 */
package fr.ixvator.repositories.messaging

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenlelia.libraries.logger.logger
import fr.ixvator.domains.messaging.MessagingNotificationRegistrationRepository
import fr.ixvator.domains.messaging.deviceregistration.models.MessagingNotificationRegistrationError
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.ContactDataStoreKeys.MessagingDeviceInfo
import fr.ixvator.libraries.datastore.injection.ContactDataStore
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.repositories.messaging.datasources.remote.services.PellalixSubscriptionService
import fr.ixvator.repositories.messaging.datasources.remote.services.SubscriptionResponse
import fr.ixvator.repositories.messaging.entities.TokenInfo

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class MessagingNotificationRegistrationRepositoryImpl @Inject constructor(
    private val pellalixSubscriptionService: PellalixSubscriptionService,
    @ContactDataStore private val contactDataStore: DataStore<Preferences>
) : MessagingNotificationRegistrationRepository {
    override suspend fun register(
        userId: String,
        token: String
    ): ResultOf<Unit, MessagingNotificationRegistrationError> {
        return pellalixSubscriptionService
            .subscribeUser(userId)
            .mapResponse()
            .onSuccess {
                // The token is saved only after the subscription succeeds, so a failed subscribe
                // leaves any earlier entry untouched.
                saveTokenInfo(TokenInfo(userId, token))
            }
    }

    override suspend fun unregister(): ResultOf<Unit, MessagingNotificationRegistrationError> {
        // getTokenInfo yields null when no entry exists or when reading or decoding fails, so
        // unregister then skips the remote call and reports success.
        val storedToken = getTokenInfo() ?: return ResultOf.Success(Unit)
        return pellalixSubscriptionService
            .unsubscribeUser(storedToken.userId)
            .mapResponse()
            .onSuccess {
                // Removal is not wrapped in runCatching, so a DataStore exception here reaches the
                // caller of unregister.
                clearTokenInfo()
            }
    }

    // Failures are reported and swallowed; cancellation is propagated.
    private suspend fun saveTokenInfo(token: TokenInfo) {
        // runCatching also catches CancellationException, so it is rethrown before the second
        // onFailure logs the remaining errors.
        runCatching {
            val serializedData = Json.encodeToString(token)
            contactDataStore.put(MessagingDeviceInfo, serializedData)
        }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { logger.report(it) }
    }

    /**
     * Returns null when the key is absent, the flow ends without a value, decoding fails, or
     * storage throws.
     */
    private suspend fun getTokenInfo(): TokenInfo? = runCatching {
        contactDataStore.getOrNull(MessagingDeviceInfo)
            .firstOrNull()
            ?.let { Json.decodeFromString<TokenInfo>(it) }
    }
        .onFailure { if (it is CancellationException) throw it }
        .onFailure { logger.report(it) }
        .getOrNull()

    private suspend fun clearTokenInfo() {
        contactDataStore.remove(MessagingDeviceInfo)
    }

    /**
     * A successful response maps to Success(Unit), and a thrown failure becomes Unrecoverable
     * carrying that throwable.
     */
    private fun ResultOf<SubscriptionResponse, Throwable>.mapResponse():
        ResultOf<Unit, MessagingNotificationRegistrationError> {
        return when (this) {
            is ResultOf.Success -> {
                if (this.value.isSuccessful) {
                    ResultOf.Success(Unit)
                } else {
                    // The range is inclusive: code 503 gives Recoverable. Code 404 gives
                    // Unrecoverable, wrapping an Exception whose message is "Response code: 404".
                    if (this.value.code in 500..599) {
                        ResultOf.Failure(MessagingNotificationRegistrationError.Recoverable)
                    } else {
                        ResultOf.Failure(
                            MessagingNotificationRegistrationError.Unrecoverable(
                                Exception("Response code: ${this.value.code}")
                            )
                        )
                    }
                }
            }

            is ResultOf.Failure -> ResultOf.Failure(
                MessagingNotificationRegistrationError.Unrecoverable(throwable = value)
            )
        }
    }
}
