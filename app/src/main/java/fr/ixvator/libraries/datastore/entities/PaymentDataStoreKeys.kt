package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * No default is given, so null stands for a balance never seen, apart from a stored zero.
 */
sealed class PaymentDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T? = null) :
    DataStoreKey<T>(preferencesKey, defaultValue) {
    /**
     * Last seen e-Wallet balance
     *
     * value: Long? (null by default)
     */
    object LastSeenEWalletBalanceInCents : PaymentDataStoreKeys<Long>(
        longPreferencesKey("last_seen_ewallet_balance"),
        null
    )
}
