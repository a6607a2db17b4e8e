/*
 * Clears deposit state in one suspending call: it first asks DraftDepositRepository to remove
 * drafts, then deletes six keys from the injected Preferences DataStore in turn. Each step runs
 * one after another in the caller's coroutine, so a step that throws stops all later removals.
 */
package fr.ixvator.libraries.logouteventmanager.depositlogoutmanager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AdLifeDataStore
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository
import javax.inject.Inject

/**
 * The DataStore here is the one qualified by AdLifeDataStore, not any other Preferences store in
 * the graph.
 */
class DepositLogoutManagerImpl @Inject constructor(
    @AdLifeDataStore private val dataStore: DataStore<Preferences>,
    private val draftDepositRepository: DraftDepositRepository
) : DepositLogoutManager {

    override suspend operator fun invoke() {
        // Drafts
        draftDepositRepository.remove()
        // DataStore
        dataStore.remove(AdLifeDataStoreKeys.DepositFormAnswers)
        dataStore.remove(AdLifeDataStoreKeys.EditProlongFormAnswers)
        dataStore.remove(AdLifeDataStoreKeys.LastLocation)
        dataStore.remove(AdLifeDataStoreKeys.SelectFieldValues)
        dataStore.remove(AdLifeDataStoreKeys.CurrentNavigationEvent)
        dataStore.remove(AdLifeDataStoreKeys.NavigationContext)
    }
}
