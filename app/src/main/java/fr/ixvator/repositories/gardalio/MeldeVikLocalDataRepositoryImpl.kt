/*
 * Reads and writes one boolean flag, whether the settings tooltip was viewed, in the injected
 * holidays preferences data store; nothing is cached in memory, so each read goes back to the
 * store.
 */
package fr.ixvator.repositories.gardalio

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.HolidaysDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.HolidaysDataStore
import fr.ixvator.libraries.datastore.put
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Keeps the values in the holidays data store.
 */
internal class MeldeVikLocalDataRepositoryImpl @Inject constructor(
    @HolidaysDataStore private val dataStore: DataStore<Preferences>
) : MeldeVikLocalDataRepository {

    /**
     * Only the first emission of the stored flow is taken, so this returns the current value once;
     * it is false until the flag is written.
     */
    override suspend fun isSettingsTooltipViewed(): Boolean = dataStore
        .get(dataStoreKey = HolidaysDataStoreKeys.MeldeVikSettingsTooltipViewed, defaultValue = false)
        .first()

    override suspend fun setSettingsTooltipViewedOn() {
        // Only true is ever written here; nothing in this class sets the flag back to false.
        dataStore.put(dataStoreKey = HolidaysDataStoreKeys.MeldeVikSettingsTooltipViewed, value = true)
    }
}
