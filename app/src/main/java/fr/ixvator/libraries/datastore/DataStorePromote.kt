package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys

/**
 * Defined store for the Promotion section of the app.
 */
public object DataStorePromote : DataStores(
    name = "promote",
    keysToMigrate = buildSet {
        /**
         * Two keys are migrated; the set drops duplicate names, so each name is listed once.
         */
        add(PromoteDataStoreKeys.CrmNotification.preferencesKey.name)
        add(PromoteDataStoreKeys.BatchAuthKey.preferencesKey.name)
    },
)
