/*
 * Writes the balance in cents under the same payment DataStore key that
 * GetLastSeenEWalletBalanceUseCase reads, so a later read returns this value wrapped in a Price.
 */
package fr.ixvator.features.daltavel.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.core.Price
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.entities.PaymentDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PaymentDataStore
import javax.inject.Inject

class SaveLastSeenEWalletBalanceUseCase @Inject constructor(
    @PaymentDataStore private val dataStore: DataStore<Preferences>
) {

    suspend operator fun invoke(balance: Price) {
        dataStore.putOrRemove(PaymentDataStoreKeys.LastSeenEWalletBalanceInCents, balance.cents)
    }
}
