/*
 * Marks the pending-KYC banner of one screen as seen by writing true under the same per-screen key
 * that IsPendingKycBannerAlreadySeenUseCase reads.
 */
package fr.ixvator.usecases.kycusecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.entities.KycDataStoreKeys
import fr.ixvator.libraries.datastore.injection.KycDataStore
import fr.ixvator.usecases.kycusecases.model.KycScreen
import javax.inject.Inject

class SavePendingKycBannerSeenUseCase @Inject constructor(
    @KycDataStore private val dataStore: DataStore<Preferences>
) {

    suspend operator fun invoke(screen: KycScreen) {
        // This screen-to-key mapping must stay in step with the reader's, or a saved flag would be
        // read under another key.
        val key = when (screen) {
            KycScreen.Home -> KycDataStoreKeys.HomeScreenPendingKycBannerSeen
            KycScreen.Transactions -> KycDataStoreKeys.TransactionsScreenPendingKycBannerSeen
            KycScreen.Profile -> KycDataStoreKeys.ProfileScreenPendingKycBannerSeen
        }
        dataStore.putOrRemove(dataStoreKey = key, value = true)
    }
}
