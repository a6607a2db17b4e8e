/*
 * Robolectric test that fills a Preferences DataStore, backed by a temporary file, with three
 * ad-life keys. It runs DepositLogoutManagerImpl with a draft repository that counts removals,
 * then checks that one draft removal happened and that only the skipable steps value remains.
 */
package fr.ixvator.libraries.logouteventmanager.depositlogoutmanager

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.put
import fr.ixvator.repositories.draftdeposit.entities.DraftDeposit
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositLogoutManagerImplTest {

    @Test
    fun `logging out drops the draft and the deposit answers but keeps the other ad-life values`() = runBlocking<Unit> {
        // Only the unique path is used; the empty file is deleted so the store starts with no
        // data.
        val file = File.createTempFile("adlife", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file },
        )
        var removedDrafts = 0
        // get and put throw if called, so the manager may only remove the draft.
        val drafts = object : DraftDepositRepository {
            override fun get() = error("unused")
            override fun put(draftDeposit: DraftDeposit) = error("unused")
            override fun remove() {
                removedDrafts++
            }
        }
        dataStore.put(AdLifeDataStoreKeys.DepositFormAnswers, "answers")
        dataStore.put(AdLifeDataStoreKeys.LastLocation, "Paris")
        dataStore.put(AdLifeDataStoreKeys.SkipableSteps, "steps")

        DepositLogoutManagerImpl(dataStore, drafts)()

        assertEquals(1, removedDrafts)
        // Keys are compared by name; skipable_steps_values is the stored name of SkipableSteps.
        val left = dataStore.data.first().asMap().mapKeys { it.key.name }
        assertEquals(mapOf("skipable_steps_values" to "steps"), left)
        file.delete()
    }
}
