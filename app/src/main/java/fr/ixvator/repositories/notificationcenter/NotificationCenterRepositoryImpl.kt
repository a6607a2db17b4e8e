package fr.ixvator.repositories.notificationcenter

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenlelia.libraries.logger.logger

import fr.ixvator.core.common.BuildType
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PromoteDataStore
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.failureOrNull
import fr.ixvator.libraries.resultof.flatMap as flatMapSuccess
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.notificationcenter.datasource.InboxDataSource
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

private const val NOTIFICATION_CENTER_TAG = "NotificationCenter"
private const val MESSAGE_AUTHENTICATION_KEY_FAILED = "Getting authentication key has failed"

/**
 * Kotlin implementation fo [NotificationCenterRepository]
 *
 * The fetchNotifications will first fetch the authentication key from the service (or from cache)
 * before executing the actual request to the Batch SDK
 */
@FlowPreview
class NotificationCenterRepositoryImpl @Inject constructor(
    private val datasource: InboxDataSource,
    @Dispatcher(Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    private val service: NotificationCenterApiService,
    @PromoteDataStore private val dataStore: DataStore<Preferences>,
    private val buildType: BuildType,
) : NotificationCenterRepository {

    override fun fetchNotifications(
        userId: String,
    ): Flow<ResultOf<List<Notification>, NotificationCenterError>> = flow {
        // A single key is emitted, so the flatMapMerge below runs its branch once and the result
        // flow is that of the datasource or the failure.
        emit(getAuthenticationKey())
    }
        .flowOn(ioDispatcher) // getAuthenticationKey already uses ioDispatcher
        .flatMapMerge { key ->
            if (key.isNullOrBlank()) {
                logger.breadcrumb(message = MESSAGE_AUTHENTICATION_KEY_FAILED, scope = NOTIFICATION_CENTER_TAG)
                flowOf(ResultOf.Failure(NotificationCenterError.AuthenticationError))
            } else {
                // The datasource has to be configured with the user and key before its
                // notifications are requested.
                datasource.configureWith(userId, key)
                datasource.getNotifications()
            }
        }
        .onEach { result ->
            if (result.failureOrNull() is NotificationCenterError.BatchError) {
                logger.breadcrumb(message = "Reset auth key", scope = NOTIFICATION_CENTER_TAG)
                // A BatchError drops the cached key, so the next fetch skips the cache and
                // negotiates a fresh key instead of retrying with the same one.
                dataStore.remove(PromoteDataStoreKeys.BatchAuthKey)
            }
        }
        .catch {
            // Any exception upstream, including from the datasource flow, ends the flow with one
            // UnknownError emission instead of throwing to the collector.
            logger.report(it)
            emit(ResultOf.Failure(NotificationCenterError.UnknownError))
        }

    override suspend fun markNotificationAsRead(notificationId: String) {
        datasource.markAsRead(notificationId)
    }

    override suspend fun markAllNotificationsAsRead() {
        datasource.markAllAsRead()
    }

    override suspend fun markAllAsSeen() {
        datasource.markAllAsSeen()
    }

    override fun getUnseenUnreadNotificationsCount(userId: String): Flow<Int> {
        // This mirrors fetchNotifications, but every failure path yields a count of 0 rather than
        // an error.
        return flow { emit(getAuthenticationKey()) }
            .flowOn(ioDispatcher) // getAuthenticationKey already uses ioDispatcher
            .flatMapMerge { key ->
                if (key.isNullOrBlank()) {
                    logger.breadcrumb(message = MESSAGE_AUTHENTICATION_KEY_FAILED, scope = NOTIFICATION_CENTER_TAG)
                    flowOf(0)
                } else {
                    datasource.configureWith(userId, key)
                    datasource.getUnSeenUnreadNotificationsCount()
                }
            }
            .catch {
                // Errors are reported and collapsed to a count of 0, so collectors cannot tell a
                // failure from an empty inbox.
                logger.report(it)
                emit(0)
            }
    }

    override suspend fun refresh() {
        datasource.refresh()
    }

    override suspend fun login(userId: String) {
        // Login always bypasses the cache, so the datasource is configured with a newly negotiated
        // key and that key also replaces the cached one.
        val key = getAuthenticationKey(forceRenew = true)
        // When negotiation fails the datasource keeps whatever configuration it had before; no
        // error reaches the caller, only a breadcrumb.
        if (key.isNullOrBlank()) {
            logger.breadcrumb(message = MESSAGE_AUTHENTICATION_KEY_FAILED, scope = NOTIFICATION_CENTER_TAG)
        } else {
            datasource.configureWith(userId, key)
        }
    }

    override fun hasMore() = datasource.hasMore()

    override suspend fun loadMore() {
        datasource.loadMore()
    }

    override fun displayInApp(context: Context, notificationId: String) {
        datasource.displayInApp(context, notificationId)
    }

    /**
     * This method will demand the API to generate key for the Batch SDK authentication OR
     * it will reuse a already negotiated key.
     *
     * The negotiated key can be managed using the [forceRenew]
     *
     * @param forceRenew tell if the key has to be re-negotiated with the API OR reuse it from
     * the cache
     */
    suspend fun getAuthenticationKey(forceRenew: Boolean = false): String? =
        // Key negotiation is going to occur on an IO dispatcher.
        withContext(ioDispatcher) {
            // If the user doesn't force token renewing, we will reuse the cached encrypted key
            // unless it's clared from the dataStore
            if (!forceRenew) {
                // Only a non-null cached value short-circuits; a missing key falls through to a
                // network negotiation on every call until one is stored.
                dataStore.getOrNull(PromoteDataStoreKeys.BatchAuthKey)
                    .first()
                    ?.let {
                        logger.breadcrumb(message = "Reuse the already negociated key", scope = NOTIFICATION_CENTER_TAG)
                        return@withContext it
                    }
            }
            // Otherwise, request the backend API to negotiate a new Authentication key
            // for the NotificationCenter
            logger.breadcrumb(message = "Negociate a new key", scope = NOTIFICATION_CENTER_TAG)
            // Any exception from the call becomes a Failure rather than propagating, so a network
            // or decoding error makes this method return null and leaves the cached key untouched.
            return@withContext runCatching {
                // Specify if the request is made from a Debug or a Release build
                val authenticationRequest = PushInboxAuthenticationRequest(
                    devMode = buildType == BuildType.Debug,
                )

                // The debug flag sent with this request is true only for BuildType.Debug builds.
                service.getPushInboxAuthenticationKey(authenticationRequest).key
            }.fold(
                onSuccess = { encryptedAuthenticationKey ->
                    ResultOf.Success(encryptedAuthenticationKey)
                },
                onFailure = { throwable ->
                    ResultOf.Failure(throwable)
                },
            )
                .toApiCallFailure()
                .detectJsonDecodingExceptions<String?>()
                // A blank key is treated as a missing one
                .flatMapSuccess {
                    // Normalising blank to null here keeps an empty key out of the cache, since
                    // only non-null values are written to the dataStore below.
                    if (it.isNullOrBlank()) {
                        ResultOf.Success(null)
                    } else {
                        ResultOf.Success(it)
                    }
                }
                .successOrNull()
                .also { encryptedAuthenticationKey ->
                    encryptedAuthenticationKey?.let { key ->
                        dataStore.put(PromoteDataStoreKeys.BatchAuthKey, key)
                    }
                }
        }
}
