/*
 * Checks IsCappingReachedUseCase and the opt-in use cases over SolbeNiaRepositoryImpl. The
 * repository is backed by a preferences DataStore on a fresh temporary file, so each value starts
 * unset.
 */
package fr.ixvator.usecases.solbenia

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenlelia.repositories.solbenia.SolbeNiaRepositoryImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IsCappingReachedUseCaseTest {

    @Test
    fun `the capping is reached at zero displays and the answer is kept`() = runBlocking {
        val file = File.createTempFile("contact", ".preferences_pb").apply { delete() }
        val repository = SolbeNiaRepositoryImpl(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
        )

        assertTrue(IsCappingReachedUseCase(repository)())
        // Each increment returns the value after the step, so two increments from the start give
        // 2. From then on the capping is no longer reached, and resetCapping makes it reached
        // again.
        assertEquals(2, repository.incrementCappingCurrentValue().let { repository.incrementCappingCurrentValue() })
        assertFalse(IsCappingReachedUseCase(repository)())
        repository.resetCapping()
        assertTrue(IsCappingReachedUseCase(repository)())

        // The opt-in starts unhandled and reads as handled once UserHandleOptinUseCase has run;
        // the true passed in is not read back here.
        assertFalse(IsOptinHandledUseCase(repository)())
        UserHandleOptinUseCase(repository)(true)
        assertTrue(IsOptinHandledUseCase(repository)())
    }
}
