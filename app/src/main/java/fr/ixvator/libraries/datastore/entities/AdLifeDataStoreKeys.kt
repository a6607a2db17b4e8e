/*
 * Declares seven String preference keys, none with a default, so each inherits a null defaultValue
 * from DataStoreKey.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The sealed hierarchy passes the key and default straight to DataStoreKey, so a when over these
 * objects can be exhaustive.
 */
sealed class AdLifeDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    object SkipableSteps : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("skipable_steps_values")
    )

    object SelectFieldValues : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("select_fields_values")
    )

    object CurrentNavigationEvent : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("current_navigation_event")
    )

    /**
     * Stored names mix snake_case and camelCase, as in deposit_formAnswers; the stored string must
     * stay exactly as written or values already saved under it are no longer found.
     */
    object DepositFormAnswers : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("deposit_formAnswers")
    )

    object EditProlongFormAnswers : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("edit_prolong_formAnswers")
    )

    object NavigationContext : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("navigation_context")
    )

    /**
     * The stored name last_deposit_location differs from the object name; only the stored string
     * is persisted.
     */
    object LastLocation : AdLifeDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("last_deposit_location")
    )
}
