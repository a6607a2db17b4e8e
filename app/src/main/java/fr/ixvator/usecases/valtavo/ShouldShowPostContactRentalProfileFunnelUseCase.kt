/*
 * Decides whether the post-contact rental profile funnel should appear by reading the flag that
 * SavePostContactRentalProfileFunnelDisplayUseCase sets and returning the opposite value.
 */
package fr.ixvator.usecases.valtavo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.libraries.datastore.entities.RealEstateDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.RealEstateDataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class ShouldShowPostContactRentalProfileFunnelUseCase @Inject constructor(
    @RealEstateDataStore private val dataStore: DataStore<Preferences>
) {
    /**
     * Only the first emitted value is read, so the result is a one-time snapshot; an unset key
     * defaults to false, which returns true (show the funnel), and a stored true returns false.
     */
    suspend operator fun invoke(): Boolean = dataStore.get(
        dataStoreKey = RealEstateDataStoreKeys.PostContactRentalProfileFunnelAlreadyShown,
        defaultValue = false
    ).first()!!.not()
}
