package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.ImmoProDataStoreKeys

/**
 * Dataset used to store properties needed in ImmoPro place.
 */
object DataStoreImmoPro : DataStores(
    name = "immopro",
    keysToMigrate = buildSet {
        /**
         * Only the sales project key is migrated into the "immopro_ds" file.
         */
        add(ImmoProDataStoreKeys.ZalroRenSalesProject.preferencesKey.name)
    },
)
