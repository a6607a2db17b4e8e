/*
 * Loads and updates a user's notification preferences through an API service, picking the V4 or V3
 * endpoint on every call from v4Config.isEnabled(). getPreferences skips the network when
 * isPreferenceV3Active reports false; otherwise it maps each API scope to a
 * NotificationPreferencesScope. Scopes containing a "crmPromotion" item go through
 * NotificationPreferencesMapper, with items built by mapCrmPreferenceItem, which reads
 * promoteDataStore. Read failures become a failure response and write failures become
 * NotificationPreferencesRepositoryException, while CancellationException is rethrown in both
 * paths so coroutine cancellation still propagates.
 */
package notificationPreferences.repository

import Ji.i_2
import V2.f_2
import app.auth.token.AccessTokenPresenceProvider
import app.coroutine.base.DefaultPreferences
import app.coroutine.base.NotificationPreferencesItem
import app.coroutine.base.NotificationPreferencesResponse
import app.coroutine.base.NotificationPreferencesResponseFailure
import app.coroutine.base.NotificationPreferencesResponseSuccess
import app.coroutine.base.NotificationPreferencesScope
import coroutine.continuation.AnalyticsContainer
import fr.ixvator.repositories.notificationPreferences.NotificationPreferencesApiService
import fr.ixvator.repositories.notificationPreferences.NotificationPreferencesRepositoryException
import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiRequest
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesApiResponse
import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiResponse.Scope as ApiScope
import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesMapper
import java.util.concurrent.CancellationException

internal class NotificationPreferencesRepository(
    private val apiService: NotificationPreferencesApiService,
    private val dispatcher: i_2,
    private val isPreferenceV3Active: AccessTokenPresenceProvider,
    private val promoteDataStore: f_2,
    private val v4Config: AnalyticsContainer,
) {

    // Scopes returned alone when the API is not called or fails, and appended to the API's scopes otherwise
    private val preferencesState = lazy { emptyList<NotificationPreferencesScope>() }

    /**
     * v4Config.isEnabled() is read here on each call rather than stored, so reads and patches pick
     * their endpoint version independently at call time.
     */
    private suspend fun getAllUserPreferences() =
        if (v4Config.isEnabled()) {
            apiService.getAllUserPreferencesV4()
        } else {
            apiService.getAllUserPreferencesV3()
        }

    suspend fun getPreferences(): NotificationPreferencesResponse {
        // When the provider reports false, the result is a success holding only preferencesState
        // and no request is sent.
        return if (!isPreferenceV3Active.get()) {
            NotificationPreferencesResponseSuccess(preferencesState.value)
        } else {
            try {
                val response = getAllUserPreferences()
                // A null body and a body without scopes are treated alike: with an HTTP 200 whose
                // scopes are missing, preferences is null, so the else branch throws and the catch
                // returns a failure.
                val preferences = response.body()?.scopes

                if (response.isSuccessful && preferences != null) {
                    val preferencesState =
                        preferences.map { mapScope(it) }.toMutableList()
                    // The local list shadows the property, so this.preferencesState is needed to
                    // reach the lazy list; API scopes come first and stored ones follow, e.g. 3
                    // mapped scopes plus an empty stored list gives 3.
                    preferencesState.addAll(this.preferencesState.value)

                    NotificationPreferencesResponseSuccess(preferencesState)
                } else {
                    throw NotificationPreferencesRepositoryException()
                }
            } catch (exception: Exception) {
                // The catch also receives IllegalArgumentException from requireNotNull in
                // mapScope, so one scope lacking a key or label turns the whole read into a
                // failure response.
                if (exception is CancellationException) {
                    throw exception
                }

                // Even on failure the caller gets the stored scopes, never an empty response
                // object.
                NotificationPreferencesResponseFailure(preferencesState.value)
            }
        }
    }

    private suspend fun patchUserPreference(request: NotificationPreferencesApiRequest) =
        if (v4Config.isEnabled()) {
            apiService.patchUserPreferenceV4(request)
        } else {
            apiService.patchUserPreferenceV3(request)
        }

    suspend fun updatePreference(
        scope: String,
        item: String,
        email: Boolean?,
        push: Boolean?,
        webPush: Boolean?,
    ) {
        try {
            val request = NotificationPreferencesApiRequest(
                scope = scope,
                key = item,
                email = email,
                push = push,
                webPush = webPush,
            )

            // Any non-2xx status counts as failure; the response body is not inspected.
            if (!patchUserPreference(request)
                    .isSuccessful
            ) {
                throw NotificationPreferencesRepositoryException()
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                throw exception
            }

            // Whether the call itself threw or the status was unsuccessful, callers see a new
            // NotificationPreferencesRepositoryException, so they cannot tell the two cases apart.
            throw NotificationPreferencesRepositoryException()
        }
    }

    private suspend fun mapScope(scope: ApiScope): NotificationPreferencesScope {
        // With items null, any is never run and null == true is false, so such scopes take the
        // plain mapping below.
        return if (scope.items?.any { it.key == "crmPromotion" } == true) {
            NotificationPreferencesMapper.mapScope(
                scope = scope,
                mapPreferenceItem = { key, item -> mapCrmPreferenceItem(key, item) }
            )
        } else {
            // Null keys or labels on the scope or any item throw here, and the error propagates up
            // to the catch in getPreferences; null email, push or webpush values are passed
            // through as null.
            NotificationPreferencesScope(
                key = requireNotNull(scope.key),
                label = requireNotNull(scope.label),
                description = scope.description,
                globalToggleEnabled = scope.globalToggle,
                preferenceItems = scope.items?.map { request ->
                    NotificationPreferencesItem(
                        key = requireNotNull(request.key),
                        label = requireNotNull(request.label),
                        preferences = DefaultPreferences(
                            email = request.preferences?.email,
                            push = request.preferences?.push,
                            webPush = request.preferences?.webpush,
                        )
                    )
                },
                globalToggleVisible = scope.globalToggleEnabled
            )
        }
    }

    private suspend fun mapCrmPreferenceItem(
        scope: String, item: ApiScope.Item
    ): NotificationPreferencesCrmItem {
        // getPromoteApp is called once per CRM item, so a scope with several mapped items reads
        // the store several times.
        return when (val response = promoteDataStore.getPromoteApp()) {
            is PromoteAppResponseSuccess -> {
                // If promoteApp throws anything but a cancellation, the fallback branch computes the
                // web flag from the stored shouldPromote alone; a cancellation is rethrown.
                runCatching {
                    promoteDataStore.promoteApp(shouldPromote = response.shouldPromote)
                }.fold(
                    { maxPushPermissionPromoted ->
                        val shouldPromoteStartingToday =
                            response.shouldPromote || maxPushPermissionPromoted
                        // With shouldPromote false and promoteApp returning true,
                        // shouldPromoteStartingToday is true and the web flag is false; only when
                        // both are false does the web flag become true.
                        NotificationPreferencesCrmItem(
                            scope = scope,
                            backendKey = requireNotNull(item.key),
                            label = requireNotNull(item.label),
                            phoneEnabled = item.preferences?.email,
                            pushEnabled = item.preferences?.push,
                            webEnabled = item.preferences?.webpush,
                            shouldPromoteApp = false,
                            shouldPromotePushPermissionWeb = !shouldPromoteStartingToday,
                        )
                    },
                    { error ->
                        if (error is CancellationException) throw error
                        NotificationPreferencesCrmItem(
                            scope = scope,
                            backendKey = requireNotNull(item.key),
                            label = requireNotNull(item.label),
                            phoneEnabled = item.preferences?.email,
                            pushEnabled = item.preferences?.push,
                            webEnabled = item.preferences?.webpush,
                            shouldPromoteApp = false,
                            shouldPromotePushPermissionWeb = !response.shouldPromote,
                        )
                    },
                )
            }

            is PromoteAppResponseFailure -> {
                // When the stored value cannot be read, the item asks to promote the app and never
                // the web push permission; in all three branches phoneEnabled takes the email
                // preference.
                NotificationPreferencesCrmItem(
                    scope = scope,
                    backendKey = requireNotNull(item.key),
                    label = requireNotNull(item.label),
                    phoneEnabled = item.preferences?.email,
                    pushEnabled = item.preferences?.push,
                    webEnabled = item.preferences?.webpush,
                    shouldPromoteApp = true,
                    shouldPromotePushPermissionWeb = false,
                )
            }
        }
    }
}
