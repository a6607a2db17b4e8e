package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * BatchAuthKey is stored under an upper-case name unlike the other keys; names are matched
 * exactly, so its case must be kept. Both subscription flags default to false, so a user counts as
 * unsubscribed until a value is written.
 */
sealed class PromoteDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T?) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Batch auth key.
     *
     * value: String (default null)
     */
    object BatchAuthKey :
        PromoteDataStoreKeys<String>(
            stringPreferencesKey("BATCH_AUTH_KEY"),
            null
        )

    /**
     * Has user subscribed to crm campaign notifications.
     *
     * value: Boolean (default false)
     */
    object CrmNotification :
        PromoteDataStoreKeys<Boolean>(
            booleanPreferencesKey("subscribe_from_crm_campaign_notification"),
            false
        )

    /**
     * Has user subscribed from update notifications.
     *
     * value: Boolean (default false)
     */
    object UpdateNotification :
        PromoteDataStoreKeys<Boolean>(
            booleanPreferencesKey("subscribe_from_update_notification"),
            false
        )

    /**
     * Ids of the self-promotions the user excluded.
     *
     * value: Set<String> (default empty)
     */
    object ExcludedPromotionList :
        PromoteDataStoreKeys<Set<String>>(
            stringSetPreferencesKey("excluded_promotion_list"),
            emptySet()
        )
}
