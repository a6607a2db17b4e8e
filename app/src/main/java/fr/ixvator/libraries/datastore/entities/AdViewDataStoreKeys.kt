/*
 * Declares two String preference keys that both default to an empty string rather than null.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

sealed class AdViewDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    object ContactUserName : AdViewDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("contact_user_name_id"),
        defaultValue = ""
    )

    /**
     * The stored name uses mail rather than email; only this stored string, not the object name,
     * has to match persisted data.
     */
    object ContactUserEmail : AdViewDataStoreKeys<String>(
        preferencesKey = stringPreferencesKey("contact_user_mail_id"),
        defaultValue = ""
    )
}
