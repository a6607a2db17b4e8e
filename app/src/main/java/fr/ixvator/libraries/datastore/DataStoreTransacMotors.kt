package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.TransacMotorsDataStoreKeys

/**
 * Defined store for the TransacMotors section of the app.
 */
public object DataStoreTransacMotors : DataStores(
    name = "transacmotors",
    keysToMigrate = buildSet {
        /**
         * Key name migrated into "transacmotors_ds"; it must match the stored name exactly.
         */
        add(TransacMotorsDataStoreKeys.HiddenSpotlight.preferencesKey.name)
    },
)
