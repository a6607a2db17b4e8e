/*
 * Keeps hidden spotlights in a preferences DataStore as a single string set, and each entry is
 * parsed with toHiddenSpotlight. Storing rewrites the whole set with the entry for that list id
 * replaced. Reading parses every entry and returns the step of the first one that matches.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.domains.discoveryp2pvehicle.model.HiddenSpotlight
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.TransacMotorsDataStoreKeys
import fr.ixvator.libraries.datastore.injection.TransacMotorsDataStore
import fr.ixvator.repositories.discoveryp2pvehicle.mapper.toHiddenSpotlight
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class HiddenSpotlightManagerImpl @Inject constructor(
    @TransacMotorsDataStore private val dataStore: DataStore<Preferences>,
) : HiddenSpotlightManager {

    override suspend fun storeHiddenSpotlight(listId: String, step: String) {
        // Reads the current set once, since firstOrNull takes only the first emission. It then
        // drops every entry whose parsed list id equals listId and adds the new entry, so storing
        // again for the same id replaces the old step.
        val hiddenSpotlights = dataStore.get(TransacMotorsDataStoreKeys.HiddenSpotlight, emptySet()).firstOrNull().orEmpty()
            .filter { it.toHiddenSpotlight().listId != listId }
            .toSet() + HiddenSpotlight(listId, step).entry()

        dataStore.put(TransacMotorsDataStoreKeys.HiddenSpotlight, hiddenSpotlights)
    }

    override suspend fun getHiddenSpotlightStep(listId: String): String? {
        // Returns null when nothing is stored or no parsed entry matches. If several entries share
        // the id, the first in set iteration order wins.
        return dataStore.get(TransacMotorsDataStoreKeys.HiddenSpotlight, emptySet()).firstOrNull().orEmpty()
            .map { it.toHiddenSpotlight() }
            .firstOrNull { it.listId == listId }?.step
    }
}
