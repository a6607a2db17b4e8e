package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.KycDataStoreKeys

/**
 * Defines the DataStore responsible for persisting information related to KYC.
 */
public object DataStoreKyc : DataStores(
    name = "kyc",
    keysToMigrate = buildSet {
        /**
         * Only this key name is listed for migration into the kyc store; other keys start empty.
         */
        add(KycDataStoreKeys.HomeScreenPendingKycBannerSeen.preferencesKey.name)
    },
)
