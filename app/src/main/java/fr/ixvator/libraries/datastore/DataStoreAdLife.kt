package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys

/**
 * Dataset used to store properties needed in AdLife place.
 */
data object DataStoreAdLife : DataStores(
    name = "depot",
    keysToMigrate = buildSet {
        /**
         * Only this key is moved from shared preferences into the "depot_ds" file.
         */
        add(AdLifeDataStoreKeys.LastLocation.preferencesKey.name)
    },
)
