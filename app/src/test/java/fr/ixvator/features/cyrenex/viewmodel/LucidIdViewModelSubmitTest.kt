/*
 * Drives LucidIdViewModel.submit through the real update use case down to a fake repository, which
 * records each value sent and answers with a fixed result. Each view model gets an initial id in
 * its saved state. Its event flow is collected into events from its own scope as soon as it is
 * created, so events emitted during submit are captured. After submit, idling the main looper runs
 * the launched work before the recorded updates, events and state flags are checked.
 */
package fr.ixvator.features.cyrenex.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.getlucididusecase.UpdateLucidIdUseCaseImpl
import com.fenlelia.domains.getlucididusecase.model.LucidId
import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import com.fenlelia.domains.getlucididusecase.repository.LucidIdRepository
import fr.ixvator.features.cyrenex.model.LucidIdEvent
import fr.ixvator.features.cyrenex.model.LucidIdOption
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LucidIdViewModelSubmitTest {

    /**
     * getLucidId throws if reached, so these tests also show that submit only performs an update.
     */
    private class FakeRepository(private val result: ResultOf<Unit, LucidIdError>) : LucidIdRepository {
        val updates = mutableListOf<String?>()
        override suspend fun updateLucidId(value: String?): ResultOf<Unit, LucidIdError> = result.also { updates += value }
        override suspend fun getLucidId(): ResultOf<LucidId, LucidIdError> = error("not called")
    }

    private val events = mutableListOf<LucidIdEvent>()

    private fun viewModel(repository: LucidIdRepository) = LucidIdViewModel(
        SavedStateHandle(mapOf(LucidIdViewModel.INITIAL_VALE_KEY to "1111111111111")),
        UpdateLucidIdUseCaseImpl(repository),
        LucidIdValidatorImpl(),
    ).also { viewModel -> viewModel.viewModelScope.launch { viewModel.event.collect { events += it } } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a required id is sent with its prefix and marks the id as updated`() {
        val repository = FakeRepository(ResultOf.Success(Unit))
        val viewModel = viewModel(repository)
        viewModel.updateLucidId("1234567890123")
        viewModel.submit()
        idle()

        // The id 1234567890123, typed without a prefix, becomes DE-1234567890123 in both the
        // repository call and the success event.
        assertEquals(listOf("DE-1234567890123"), repository.updates)
        assertEquals(listOf(LucidIdEvent.Success("DE-1234567890123")), events)
        assertTrue(viewModel.state.value.isUpdated)
        assertFalse(viewModel.state.value.isSubmitting)
    }

    @Test
    fun `an optional id clears it, and a refused update is a failure that leaves the id not updated`() {
        val repository = FakeRepository(ResultOf.Failure(LucidIdError.Technical))
        val viewModel = viewModel(repository)
        // Choosing the optional option makes submit send null instead of an id, even though a
        // value is still held.
        viewModel.onSelectOption(LucidIdOption.OPTIONAL)
        viewModel.submit()
        idle()

        assertEquals(listOf<String?>(null), repository.updates)
        // The repository's Technical failure reaches the screen as a plain Failure event.
        assertEquals(listOf(LucidIdEvent.Failure), events)
        assertFalse(viewModel.state.value.isUpdated)
        // isSubmitting is back to false after a failure, just as it is after a success.
        assertFalse(viewModel.state.value.isSubmitting)
    }
}
