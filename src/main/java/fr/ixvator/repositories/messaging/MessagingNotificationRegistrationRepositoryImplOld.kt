/*
 * Registers and deregisters this device's push token with the backend, and keeps the user id and
 * token in the contact DataStore between the two calls. register sends the token and, on success,
 * stores them as a JSON TokenInfo. unregister reads that record, sends it to the deregistration
 * service and removes it on success. Both calls turn unsuccessful responses and thrown errors into
 * an ApiCallFailure, report the reportable ones, and map them to a registration error through
 * toError.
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
import fr.ixvator.libraries.datastore.entities.ContactDataStoreKeys
import fr.ixvator.libraries.datastore.injection.ContactDataStore
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceDeregistrationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceRegistrationApiService
import fr.ixvator.repositories.messaging.entities.TokenInfo
import fr.ixvator.repositories.messaging.entities.api.RegisterDeviceRequest
import fr.ixvator.repositories.messaging.network.isReportable
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class MessagingNotificationRegistrationRepositoryImplOld @Inject constructor(
    private val registrationService: DeviceRegistrationApiService,
    private val deregistrationService: DeviceDeregistrationApiService,
    @ContactDataStore private val contactDataStore: DataStore<Preferences>,
) : MessagingNotificationRegistrationRepository {

    override suspend fun register(
        userId: String,
        token: String,
    ): ResultOf<Unit, MessagingNotificationRegistrationError> =
        runCatchingWithoutCancellationException {
            // The request carries the token and DEVICE_TYPE in its body, while the user id is
            // passed as a separate argument.
            val response = registrationService.registerDevice(
                userId,
                RegisterDeviceRequest(
                    deviceToken = token,
                    deviceType = DEVICE_TYPE,
                ),
            )
            // An unsuccessful HTTP response is turned into a failure
            if (!response.isSuccessful) {
                // Throwing HttpException sends an unsuccessful response down the same failure path
                // as other errors, so toError can later read its status code.
                throw HttpException(response)
            } else {
                Unit
            }
        }.mapFailure {
            it.toApiCallFailure()
        }.onFailure {
            it.detectJsonDecodingExceptions<Unit>()
        }.onFailure {
            if (it.isReportable()) {
                logger.report(it.throwable)
            }
        }.onSuccess {
            // The pair is stored only after a successful call. saveTokenInfo reports its own
            // failures without rethrowing them, so a failed save still leaves register successful.
            // A later unregister would then find no record and return success without calling the
            // backend.
            saveTokenInfo(TokenInfo(userId, token))
        }.mapSuccess {
            Unit
        }.mapFailure {
            it.toError()
        }

    override suspend fun unregister(): ResultOf<Unit, MessagingNotificationRegistrationError> {
        // When there is no stored record, or one that could not be read or decoded, there is
        // nothing to deregister, so this returns success without a network call.
        val tokenInfo = getTokenInfo() ?: return ResultOf.success(Unit)

        return runCatchingWithoutCancellationException {
            // The backend receives the user id and token that register saved, so it gets the same
            // pair the device was registered with.
            val response = deregistrationService.unregisterDevice(tokenInfo.userId, DEVICE_TYPE, tokenInfo.token)
            // An unsuccessful HTTP response is turned into a failure
            if (!response.isSuccessful) {
                throw HttpException(response)
            } else {
                Unit
            }
        }.mapFailure {
            it.toApiCallFailure()
        }.onFailure {
            it.detectJsonDecodingExceptions<Unit>()
        }.onFailure {
            if (it.isReportable()) {
                logger.report(it.throwable)
            }
        }.onSuccess {
            // The record is cleared only after the backend accepts the deregistration. On failure
            // it stays stored, so a later unregister can send it again.
            clearTokenInfo()
        }.mapSuccess {
            Unit
        }.mapFailure {
            it.toError()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun saveTokenInfo(token: TokenInfo) {
        runCatching {
            val text = Json.encodeToString(TokenInfo.serializer(), token)
            contactDataStore.put(ContactDataStoreKeys.MessagingDeviceInfo, text)
        }.onFailure {
            if (it is CancellationException) throw it
        }
            .onFailure(logger::report)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getTokenInfo(): TokenInfo? {
        return runCatching {
            val string = contactDataStore.getOrNull(ContactDataStoreKeys.MessagingDeviceInfo).firstOrNull()
            val tokenInfo = string?.let {
                Json.decodeFromString(TokenInfo.serializer(), it)
            }
            tokenInfo
        }.onFailure {
            if (it is CancellationException) throw it
        }
            .onFailure(logger::report)
            .getOrNull()
    }

    private suspend fun clearTokenInfo() {
        contactDataStore.remove(ContactDataStoreKeys.MessagingDeviceInfo)
    }

    /**
     * Only HTTP status codes 500 to 599 count as Recoverable. For example, a 503 gives
     * Recoverable, while a 404 or a throwable that is not an HttpException gives Unrecoverable,
     * carrying the original throwable.
     */
    fun ApiCallFailure.toError(): MessagingNotificationRegistrationError {
        fun toUnrecoverable() = MessagingNotificationRegistrationError.Unrecoverable(throwable)

        return when (val throwable = throwable) {
            is HttpException -> when (throwable.code()) {
                in 500..599 -> MessagingNotificationRegistrationError.Recoverable
                else -> toUnrecoverable()
            }

            else -> toUnrecoverable()
        }
    }
}
