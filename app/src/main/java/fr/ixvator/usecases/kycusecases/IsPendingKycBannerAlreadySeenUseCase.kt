/*
 * Answers, for one KYC screen, whether its pending-KYC banner has been marked seen, by mapping the
 * screen to its Boolean key and reading one value from the KYC DataStore.
 */
package fr.ixvator.usecases.kycusecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.entities.DataStoreKey
import fr.ixvator.libraries.datastore.entities.KycDataStoreKeys
import fr.ixvator.libraries.datastore.injection.KycDataStore
import fr.ixvator.usecases.kycusecases.model.KycScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class IsPendingKycBannerAlreadySeenUseCase @Inject constructor(
    @KycDataStore private val dataStore: DataStore<Preferences>
) {

    suspend operator fun invoke(screen: KycScreen): Boolean {
        val key: DataStoreKey<Boolean> = when (screen) {
            KycScreen.Home -> KycDataStoreKeys.HomeScreenPendingKycBannerSeen
            KycScreen.Transactions -> KycDataStoreKeys.TransactionsScreenPendingKycBannerSeen
            KycScreen.Profile -> KycDataStoreKeys.ProfileScreenPendingKycBannerSeen
        }
        // Throws IllegalArgumentException when the key has no default; that default serves both
        // the read and an empty flow.
        val defaultValue = requireNotNull(key.defaultValue)
        // Takes only the first emission, a one-off snapshot.
        return dataStore.get(dataStoreKey = key, defaultValue = defaultValue).firstOrNull() ?: defaultValue
    }
}
