/*
 * Marks the post-contact rental profile funnel as shown by writing true to the preferences
 * DataStore under the flag key that ShouldShowPostContactRentalProfileFunnelUseCase reads.
 */
package fr.ixvator.usecases.valtavo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.libraries.datastore.entities.RealEstateDataStoreKeys
import fr.ixvator.libraries.datastore.injection.RealEstateDataStore
import fr.ixvator.libraries.datastore.put

import javax.inject.Inject

class SavePostContactRentalProfileFunnelDisplayUseCase @Inject constructor(
    @RealEstateDataStore private val dataStore: DataStore<Preferences>
) {
    suspend operator fun invoke() {
        // This class only ever writes true, so it can set the flag but never clear it.
        dataStore.put(
            dataStoreKey = RealEstateDataStoreKeys.PostContactRentalProfileFunnelAlreadyShown,
            value = true
        )
    }
}
