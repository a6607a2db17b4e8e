/*
 * Declares the payment_ds store, which lists one key to migrate.
 */
package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.PaymentDataStoreKeys

/**
 * Defined store for the Payment bundle
 */
public object DataStorePayment : DataStores(
    name = "payment",
    keysToMigrate = buildSet {
        /**
         * Only the key's name string goes into the set.
         */
        add(PaymentDataStoreKeys.LastSeenEWalletBalanceInCents.preferencesKey.name)
    },
)
