/*
 * Checks DeleteIbanViewModel with a fake IbanUseCase. The request id and challenge come from the
 * SavedStateHandle extras and are passed to deleteIban. Success, failure and cancellation each
 * come out as one IbanDeleteEvent, read with first() on the event flow.
 */
package fr.ixvator.ixbevel.iban.delete

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountibanusecase.DeleteIbanError
import fr.ixvator.usecases.accountibanusecase.DeleteIbanResult
import fr.ixvator.usecases.accountibanusecase.IbanUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteIbanViewModelTest {

    /**
     * Returns a fixed result and records each request id and challenge pair it is called with.
     */
    private class FakeIbanUseCase(val result: ResultOf<DeleteIbanResult, DeleteIbanError>) : IbanUseCase {
        val requests = mutableListOf<Pair<String, String>>()
        override suspend fun deleteIban(requestId: String, challenge: String) = result.also { requests += requestId to challenge }
    }

    /**
     * The saved-state keys the view model reads its request id and challenge from.
     */
    private val extras = SavedStateHandle(mapOf("extra:request_id" to "req-1", "extra:challenge" to "123456"))

    @Test
    fun `the deletion is authorised by the screen's request and challenge and its outcome sent once`() = runBlocking {
        val useCase = FakeIbanUseCase(ResultOf.Success(DeleteIbanResult))
        val viewModel = DeleteIbanViewModel(extras, useCase)

        viewModel.deleteIban()
        // first() waits for the next event on the flow, so it reads the single event sent by
        // deleteIban.
        assertEquals(IbanDeleteEvent.Success, viewModel.deleteIbanEvent.first())
        assertEquals(listOf("req-1" to "123456"), useCase.requests)

        val failing = DeleteIbanViewModel(extras, FakeIbanUseCase(ResultOf.Failure(DeleteIbanError)))
        failing.deleteIban()
        assertEquals(IbanDeleteEvent.Failure, failing.deleteIbanEvent.first())
        // Cancelling after a failure sends its own event.
        failing.cancelIbanDeletion()
        assertEquals(IbanDeleteEvent.Cancel, failing.deleteIbanEvent.first())
    }
}
