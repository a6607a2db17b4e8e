/*
 * Declares the sealed group of legacy preference keys. It currently holds one String key whose
 * stored name and default both pass to DataStoreKey.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Sealed, so every key of this group is declared here. Renaming a stored name loses any value
 * saved under the old name.
 */
sealed class LegacyKleinanzeigenStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Sandbox secret token
     *
     * value: String (default "")
     */
    data object SandboxSecretToken :
        LegacyKleinanzeigenStoreKeys<String>(
            stringPreferencesKey("legacy_kleinanzeigen_sandbox_secret_token"),
            ""
        )
}
