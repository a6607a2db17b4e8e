package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys

/**
 * Dataset used to store properties needed in AdLife place.
 */
data object DataStoreAdLife : DataStores(
    fileName = "depot",
    migrationKeys = buildSet {
        /**
         * Only this key is moved from shared preferences into the "depot" file.
         */
        add(AdLifeDataStoreKeys.LastLocation.preferencesKey.name)
    },
)
