/*
 * Reads the last seen eWallet balance, stored in cents in the payment DataStore, and wraps it in a
 * Price. Only the first emission is taken, so the result is a one-time snapshot, and a null value
 * or an empty flow yields null.
 */
package fr.ixvator.features.daltavel.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.core.Price
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.entities.PaymentDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PaymentDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetLastSeenEWalletBalanceUseCase @Inject constructor(
    @PaymentDataStore private val dataStore: DataStore<Preferences>
) {

    suspend operator fun invoke(): Price? =
        dataStore.getOrNull(PaymentDataStoreKeys.LastSeenEWalletBalanceInCents)
            .firstOrNull()
            ?.let { Price(it) }
}
