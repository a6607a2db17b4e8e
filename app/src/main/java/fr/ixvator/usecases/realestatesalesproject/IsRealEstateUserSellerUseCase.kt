/*
 * Reads the seller flag from the injected preferences DataStore as a one-time snapshot, passing
 * false as the default for the key that SaveRealEstateIsSellerResponseUseCase writes.
 */
package fr.ixvator.usecases.realestatesalesproject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.entities.ImmoProDataStoreKeys
import fr.ixvator.libraries.datastore.injection.ImmoProDataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class IsRealEstateUserSellerUseCase @Inject constructor(
    @ImmoProDataStore private val dataStore: DataStore<Preferences>
) {

    /**
     * first() suspends until the flow's first emission and then stops collecting, so later changes
     * to the flag are not observed.
     */
    suspend operator fun invoke(): Boolean = dataStore
        .get(dataStoreKey = ImmoProDataStoreKeys.ZalroRenSalesProject, defaultValue = false)
        .first()!!
}
