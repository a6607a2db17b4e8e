/*
 * Stores the eWallet KYC banner flag in the preferences DataStore injected under the KycDataStore
 * qualifier. The flag is written with putOrRemove and read back as a Boolean that defaults to
 * false.
 */
package fr.ixvator.repositories.ewalletkyc

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.entities.KycDataStoreKeys
import fr.ixvator.libraries.datastore.injection.KycDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class EWalletKycRepositoryImpl @Inject constructor(
    @KycDataStore val dataStore: DataStore<Preferences>
) : EWalletKycRepository {

    override suspend fun setEwalletKycOkBannerShown(shown: Boolean) {
        dataStore.putOrRemove(KycDataStoreKeys.EWalletKycBannerSeen, shown)
    }

    /**
     * firstOrNull takes only the first value the flow emits and then stops collecting. An empty
     * flow and a null first value both give false.
     */
    override suspend fun isEwalletKycOkBannerAlreadyShown(): Boolean =
        dataStore.getOrNull(KycDataStoreKeys.EWalletKycBannerSeen).firstOrNull() ?: false
}
