/*
 * Fetches and updates the user's notification preferences over an HTTP API, and adds a preferences
 * scope built locally. Logged-out users get only that local scope. For logged-in users, the server
 * scopes are mapped and the local scope is appended after them. Any failure other than
 * cancellation falls back to the local scope in a failure response. Each request picks the V3 or
 * V4 endpoint through the feature check at the moment it is sent.
 */
package fr.ixvator.repositories.notificationPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse.NotificationPreferencesResponseFailure
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse.NotificationPreferencesResponseSuccess
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PromoteDataStore
import fr.ixvator.notification.registration.feature.IsApiV4FeatureEnabledUseCase
import fr.ixvator.repositories.notificationPreferences.datasources.LocalNotificationPreferencesDataSource
import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiRequest
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesApiResponse
import fr.ixvator.repositories.notificationPreferences.entities.preferences.toCrmNotificationPreferencesScope
import fr.ixvator.repositories.notificationPreferences.entities.preferences.toNotificationPreferencesScope

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.firstOrNull

import retrofit2.Response

/**
 * The login state is read through a Provider, so each call sees its current value rather than the
 * value at construction time.
 */
class NotificationPreferencesRepositoryImpl @Inject constructor(
    private val notificationApi: NotificationPreferencesApiService,
    private val localNotificationPreferencesDataSource: LocalNotificationPreferencesDataSource,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
    @PromoteDataStore private val promoteDataStore: DataStore<Preferences>,
    private val isApiV4FeatureEnabledUseCase: IsApiV4FeatureEnabledUseCase
) : NotificationPreferencesRepository {

    /**
     * The data source is invoked once, on first access. The resulting single-item list is then
     * reused by every later call.
     */
    private val localPreferences by lazy { listOf(localNotificationPreferencesDataSource()) }

    /**
     * With two server scopes, the result holds three scopes, and the local one comes last.
     */
    override suspend fun getAllUserPreferences(): NotificationPreferencesResponse {
        if (!isUserLoggedIn.get()) {
            return NotificationPreferencesResponseSuccess(localPreferences)
        } else {
            return try {
                val response = getAllPreferences()
                if (response.isSuccessful) {
                    // A null body throws inside the try block, so it ends in the same failure
                    // response as a non-2xx status.
                    NotificationPreferencesResponseSuccess(
                        scopes = response.body()?.scopes?.map { it.toPreferencesScope() }?.plus(
                            localPreferences
                        ) ?: throw NotificationPreferencesRepositoryException()
                    )
                } else throw NotificationPreferencesRepositoryException()
            } catch (e: CancellationException) {
                // This catch must stay before the generic one. Otherwise coroutine cancellation
                // would be swallowed and turned into a failure response.
                throw e
            } catch (e: Exception) {
                // The failure response still carries the local scope, so callers have something to
                // show.
                NotificationPreferencesResponseFailure(scopes = localPreferences)
            }
        }
    }

    /**
     * Null arguments are passed into the request unchanged. Every error other than cancellation
     * reaches the caller as a NotificationPreferencesRepositoryException, including a non-2xx
     * status.
     */
    override suspend fun patchUserPreference(
        scope: String,
        item: String?,
        email: Boolean?,
        push: Boolean?,
        web: Boolean?,
    ) {
        try {
            val response = patchPreference(
                NotificationPreferencesApiRequest(
                    scopeId = scope,
                    itemId = item,
                    isEmailEnabled = email,
                    isPushEnabled = push,
                    isWebEnabled = web
                )
            )
            if (!response.isSuccessful) throw NotificationPreferencesRepositoryException()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The new exception is created without e, so callers see only this type.
            throw NotificationPreferencesRepositoryException()
        }
    }

    /**
     * A scope gets the CRM mapping only if one of its items has the key "crmPromotion". A null
     * items list compares as not true and takes the plain mapping.
     */
    private suspend fun NotificationPreferencesApiResponse.Scope.toPreferencesScope(): NotificationPreferencesScope =
        if (this.items?.any { it.key == "crmPromotion" } == true) {
            this.toCrmNotificationPreferencesScope {
                // Takes the first stored value of the CRM flag. It defaults to true when nothing
                // is emitted or the value is null.
                promoteDataStore.getOrNull(PromoteDataStoreKeys.CrmNotification).firstOrNull() ?: true
            }
        } else {
            this.toNotificationPreferencesScope()
        }

    private suspend fun getAllPreferences(): Response<NotificationPreferencesApiResponse> {
        // The feature check runs on every call, so get and patch can each use a different API
        // version if the flag changes between them.
        return if (isApiV4FeatureEnabledUseCase()) {
            notificationApi.getAllUserPreferencesV4()
        } else {
            notificationApi.getAllUserPreferencesV3()
        }
    }
    private suspend fun patchPreference(
        notificationPreferencesApiRequest: NotificationPreferencesApiRequest
    ): Response<Unit> {
        return if (isApiV4FeatureEnabledUseCase()) {
            notificationApi.patchUserPreferenceV4(notificationPreferencesApiRequest)
        } else {
            notificationApi.patchUserPreferenceV3(notificationPreferencesApiRequest)
        }
    }
}
