package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.IdentityDataStoreKeys

/**
 * Dataset used to store properties needed in Identity.
 */
object DataStoreIdentity : DataStores(
    name = "ident",
    keysToMigrate = buildSet {
        /**
         * Moves the three identity keys from shared preferences into the "ident_ds" file.
         */
        add(IdentityDataStoreKeys.DisplayOnlineNewBadge.preferencesKey.name)
        add(IdentityDataStoreKeys.ProfilePictureAwarenessRequirement.preferencesKey.name)
        add(IdentityDataStoreKeys.TrustToken.preferencesKey.name)
    }
)
