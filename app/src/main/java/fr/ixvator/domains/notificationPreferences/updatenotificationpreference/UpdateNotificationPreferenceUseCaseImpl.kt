/*
 * Sends notification preference changes to the repository, either for one item or for a whole
 * scope, with both entry points calling updateDatastore. After the patch, the CRM promotion push
 * choice may also be written to the DataStore and applied to the push manager. The local write
 * comes only after patchUserPreference returns, so if the patch throws, nothing local changes.
 */
package fr.ixvator.domains.notificationPreferences.updatenotificationpreference

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PromoteDataStore
import fr.ixvator.libraries.datastore.put
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.notification.registration.feature.IsApiV4FeatureEnabledUseCase
import javax.inject.Inject

class UpdateNotificationPreferenceUseCaseImpl @Inject constructor(
    private val pushManager: PushManager,
    private val repository: NotificationPreferencesRepository,
    private val isApiV4FeatureEnabledUseCase: IsApiV4FeatureEnabledUseCase,
    @PromoteDataStore private val contactDataStore: DataStore<Preferences>
) : UpdateNotificationPreferenceUseCase {

    override suspend fun invoke(
        scope: String,
        item: String,
        email: Boolean?,
        push: Boolean?,
        web: Boolean?
    ) {
        updateDatastore(
            scope = scope,
            item = item,
            email = email,
            push = push,
            web = web
        )
    }

    /**
     * Passing a null item targets the whole scope, with all three channels set to isChecked, so
     * the crmPromotion branch never runs from here.
     */
    override suspend fun toggleScope(scope: String, isChecked: Boolean) {
        updateDatastore(
            scope = scope,
            item = null,
            email = isChecked,
            push = isChecked,
            web = isChecked
        )
    }

    /**
     * A null channel flag is passed through as null, which leaves that channel unspecified in the
     * patch.
     */
    suspend fun updateDatastore(
        scope: String,
        item: String?,
        email: Boolean? = null,
        push: Boolean? = null,
        web: Boolean? = null
    ) {
        repository.patchUserPreference(
            scope = scope,
            item = item,
            email = email,
            push = push,
            web = web
        )
        // Without API v4, the CRM promotion push choice is also kept locally
        if (item == "crmPromotion" && !isApiV4FeatureEnabledUseCase() && push != null) {
            // For example, invoke(scope, "crmPromotion", push = false) with v4 off stores false
            // under CrmNotification. With push left null, nothing is stored.
            contactDataStore.put(
                dataStoreKey = PromoteDataStoreKeys.CrmNotification,
                value = push
            )
            // Runs after the DataStore write and receives the same push value.
            pushManager.setPushEnabled(push)
        }
    }
}
