/*
 * Declares the "authent" dataset and builds, once when the object is first used, the set of
 * shared-preferences key names to move into it. Two token keys depend on a feature flag, while the
 * remaining four are always listed.
 */
package fr.ixvator.libraries.datastore

import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys

/**
 * Dataset used to store properties needed for the authentication library.
 */
object DataStoreAuthent : DataStores(
    name = "authent",
    keysToMigrate = buildSet {
        /**
         * The flag is read only while the set is built, so changing it later has no effect on the
         * set. When it is off, both token keys stay in shared preferences.
         */
        if (AuthentFeatureFlags.UseDatastoreForAccessToken.isEnabled) {
            add(AuthentDataStoreKeys.AccessToken.preferencesKey.name)
            add(AuthentDataStoreKeys.RefreshToken.preferencesKey.name)
        }
        /**
         * These four keys are added whatever the flag says.
         */
        add(AuthentDataStoreKeys.PhoneNumberLastDateCollect.preferencesKey.name)
        add(AuthentDataStoreKeys.SecureLoginCookie.preferencesKey.name)
        add(AuthentDataStoreKeys.CollectConsentAppVersion.preferencesKey.name)
        add(AuthentDataStoreKeys.CollectConsentDate.preferencesKey.name)
    }
)
