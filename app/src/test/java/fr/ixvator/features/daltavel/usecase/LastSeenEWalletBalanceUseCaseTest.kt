/*
 * Round-trips the last-seen e-wallet balance through a real preferences DataStore stored in a
 * temporary file. It reads before any save, saves, then reads again with a new getter instance.
 */
package fr.ixvator.features.daltavel.usecase

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.core.Price
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LastSeenEWalletBalanceUseCaseTest {

    @Test
    fun `no balance reads as null until one is saved, then it reads back in cents`() = runBlocking {
        // The temporary file is deleted straight away, so the DataStore starts without a file and
        // the first read finds nothing stored.
        val file = File.createTempFile("payment", ".preferences_pb").apply { delete() }
        // The store runs on an IO scope with a SupervisorJob. It is never cancelled within this
        // test.
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )

        assertNull(GetLastSeenEWalletBalanceUseCase(dataStore)())

        SaveLastSeenEWalletBalanceUseCase(dataStore)(Price(1234L))

        // The getter is built anew, so the value comes from the store and not from any state the
        // saver kept. 1234 cents reads back as Price(1234).
        assertEquals(Price(1234L), GetLastSeenEWalletBalanceUseCase(dataStore)())
    }
}
