package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.PremiumDataStoreKeys

/**
 * Defined store for the Premium section of the app.
 */
public object DataStorePremium : DataStores(
    name = "premium",
    keysToMigrate = buildSet {
        /**
         * Both the service and its date are migrated together, so they stay consistent in one
         * store.
         */
        add(PremiumDataStoreKeys.AdOptionsService.preferencesKey.name)
        add(PremiumDataStoreKeys.AdOptionsServiceDate.preferencesKey.name)
    },
)
