package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.ImmoProDataStoreKeys

/**
 * Dataset used to store properties needed in ImmoPro place.
 */
object DataStoreImmoPro : DataStores(
    fileName = "immopro",
    migrationKeys = buildSet {
        /**
         * Only the sales project key is migrated into the "immopro" file.
         */
        add(ImmoProDataStoreKeys.ZalroRenSalesProject.preferencesKey.name)
    },
)
