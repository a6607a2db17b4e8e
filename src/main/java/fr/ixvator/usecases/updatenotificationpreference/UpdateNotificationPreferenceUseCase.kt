/*
 * Stores a user's notification preference for a scope and item, using DataStore or
 * SharedPreferences depending on the DATASTORE_NOTIFICATION feature flag. Both paths route scopes
 * the same way. For "crm", the push choice is stored locally, passed to the CRM push manager, and
 * patched on the server. For "app_update", the push choice is stored locally and the Firebase
 * Messaging update topic is subscribed, with no server call. Any other scope is only patched on
 * the server.
 */
package fr.ixvator.usecases.updatenotificationpreference

import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.messaging.FirebaseMessaging
import fr.ixvator.common.android.datastore.DataStoreKeys
import fr.ixvator.common.android.datastore.DataStoreRepository
import fr.ixvator.common.android.datastore.put
import fr.ixvator.common.android.injection.DataStoreApplicationPreferences
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.entity.CoreFeatureFlags
import fr.ixvator.notification.managers.CrmPushManager
import fr.ixvator.repositories.notification.NotificationPreferencesRepository
import javax.inject.Inject

class UpdateNotificationPreferenceUseCase @Inject constructor(
    private val repository: NotificationPreferencesRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val crmPushManager: CrmPushManager,
    private val firebaseMessaging: FirebaseMessaging,
    @DataStoreApplicationPreferences dataStoreRepository: DataStoreRepository,
) {

    /**
     * Taken once at construction from the injected repository and used only on the DataStore path.
     */
    private val dataStore: DataStore<Preferences> = dataStoreRepository.dataStore

    @VisibleForTesting
    companion object {
        /**
         * Firebase Messaging topic subscribed when an app_update preference is written.
         */
        const val TOPIC_NOTIFICATION_UPDATE = "release_update_topic"
    }

    suspend operator fun invoke(
        scope: String,
        item: String,
        email: Boolean? = null,
        push: Boolean? = null
    ) {
        // The flag is read on every call, so changing it switches the storage used by later calls.
        if (CoreFeatureFlags.DATASTORE_NOTIFICATION.isEnabled) {
            updateDatastore(scope, item, email, push)
        } else {
            updateSharedPrefs(scope, item, email, push)
        }
    }

    private suspend fun updateSharedPrefs(
        scope: String,
        item: String,
        email: Boolean?,
        push: Boolean?
    ) {
        if (scope == "crm") {
            // A null push leaves the local flag and the CRM manager untouched, but the server
            // patch below still runs with push set to null.
            push?.let {
                sharedPreferencesManager.put("subscribe_from_crm_campaign_notification", push)
                crmPushManager.setPushEnabled(push)
            }
            repository.patchUserPreference(
                scope = scope,
                item = item,
                email = email,
                push = push,
            )
        } else if (scope == "app_update") {
            // Runs only when push is non-null; this scope never reaches the repository, so the
            // email value is dropped.
            push?.let { enabled ->
                sharedPreferencesManager.put(
                    "subscribe_from_update_notification",
                    push
                )
                firebaseMessaging.subscribeToTopic(TOPIC_NOTIFICATION_UPDATE)
            }
        } else {
            repository.patchUserPreference(
                scope = scope,
                item = item,
                email = email,
                push = push,
            )
        }
    }

    private suspend fun updateDatastore(
        scope: String,
        item: String,
        email: Boolean?,
        push: Boolean?
    ) {
        when (scope) {
            "crm" -> {
                // Follows the same order as the SharedPreferences path (store locally, then update
                // the CRM manager) but writes to the CRM_NOTIFICATION DataStore key.
                push?.let {
                    dataStore.put(DataStoreKeys.CRM_NOTIFICATION, push)
                    crmPushManager.setPushEnabled(push)
                }
                repository.patchUserPreference(
                    scope = scope,
                    item = item,
                    email = email,
                    push = push,
                )
            }
            "app_update" -> {
                push?.let { enabled ->
                    dataStore.put(DataStoreKeys.UPDATE_NOTIFICATION, push)
                    firebaseMessaging.subscribeToTopic(TOPIC_NOTIFICATION_UPDATE)
                }
            }
            else -> {
                // Email and push are forwarded as given, nulls included.
                repository.patchUserPreference(
                    scope = scope,
                    item = item,
                    email = email,
                    push = push,
                )
            }
        }
    }
}
