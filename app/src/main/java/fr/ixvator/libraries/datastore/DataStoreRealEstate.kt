/*
 * Declares the realestate_ds store, which lists one key to migrate.
 */
package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.RealEstateDataStoreKeys

/**
 * Defines the realestate DataStore.
 */
public object DataStoreRealEstate : DataStores(
    name = "realestate",
    keysToMigrate = buildSet {
        /**
         * The set keeps only the key's name.
         */
        add(RealEstateDataStoreKeys.PostContactRentalProfileFunnelAlreadyShown.preferencesKey.name)
    },
)
