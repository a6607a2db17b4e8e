/*
 * Stores the user's seller answer in the preferences DataStore under the key that
 * IsRealEstateUserSellerUseCase reads back.
 */
package fr.ixvator.usecases.realestatesalesproject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.entities.ImmoProDataStoreKeys
import fr.ixvator.libraries.datastore.injection.ImmoProDataStore

import javax.inject.Inject

class SaveRealEstateIsSellerResponseUseCase @Inject constructor(
    @ImmoProDataStore private val dataStore: DataStore<Preferences>,
) {

    suspend operator fun invoke(
        isSeller: Boolean?
    ) {
        // The nullable answer is passed to putOrRemove as is, so callers may submit null as well
        // as true or false.
        dataStore.putOrRemove(dataStoreKey = ImmoProDataStoreKeys.ZalroRenSalesProject, value = isSeller)
    }

}
