/*
 * Checks which stored keys ZalraRixDraftRepositoryImpl.clearDraft removes for a journey.
 * remainingAfterClearing fills an in-memory store with all three keys, clears the draft and
 * returns the keys still present. INSERTION removes the deposit answers and the skippable steps,
 * and PROLONG removes the edit and prolong answers and the skippable steps.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.libraries.datastore.InMemoryDataStore
import fr.ixvator.libraries.datastore.contains
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.put
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixDraftRepositoryImplTest {

    private val keys = listOf(
        AdLifeDataStoreKeys.DepositFormAnswers,
        AdLifeDataStoreKeys.EditProlongFormAnswers,
        AdLifeDataStoreKeys.SkipableSteps,
    )

    private fun remainingAfterClearing(journey: DepositUserJourney) = runBlocking {
        val dataStore = InMemoryDataStore()
        // Each key gets a value, so a key that is missing afterwards was removed by clearDraft.
        keys.forEach { dataStore.put(it, "saved") }

        ZalraRixDraftRepositoryImpl(dataStore).clearDraft(journey)

        // The result keeps the order of the keys list, which the assertions rely on.
        keys.filter { dataStore.contains(it) }
    }

    @Test
    fun `clearing a draft drops the journey answers and the skippable steps`() {
        assertEquals(listOf(AdLifeDataStoreKeys.EditProlongFormAnswers), remainingAfterClearing(DepositUserJourney.INSERTION))
        assertEquals(listOf(AdLifeDataStoreKeys.DepositFormAnswers), remainingAfterClearing(DepositUserJourney.PROLONG))
    }
}
