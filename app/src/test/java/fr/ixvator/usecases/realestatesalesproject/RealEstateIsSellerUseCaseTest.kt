/*
 * Checks, against a real Preferences DataStore on a temporary file, that saving true makes
 * IsRealEstateUserSellerUseCase return true. Saving null then removes the stored answer, so the
 * check reads false again.
 */
package fr.ixvator.usecases.realestatesalesproject

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealEstateIsSellerUseCaseTest {

    @Test
    fun `a null answer removes the stored seller answer`() = runBlocking {
        // createTempFile creates the file. Deleting it at once lets DataStore start with no file
        // and no stored preferences.
        val file = File.createTempFile("immopro", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )

        SaveRealEstateIsSellerResponseUseCase(dataStore)(true)
        assertTrue(IsRealEstateUserSellerUseCase(dataStore)())

        // Null removes the key rather than storing a value, and an absent answer reads as false.
        SaveRealEstateIsSellerResponseUseCase(dataStore)(null)
        assertFalse(IsRealEstateUserSellerUseCase(dataStore)())
    }
}
