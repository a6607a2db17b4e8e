package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.PubDataStoreKeys

/**
 * Defined store for the Pub ad manager.
 */
public object DataStorePub : DataStores(
    name = "pub",
    keysToMigrate = buildSet {
        /**
         * The single key name migrated into the pub store file "pub_ds".
         */
        add(PubDataStoreKeys.PubLibertyGroup.preferencesKey.name)
    },
)
