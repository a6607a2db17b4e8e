/*
 * Drives deleting an IBAN. It reads a request id and a challenge from saved state, calls the use
 * case, and turns the result or a user cancellation into one-shot events. These events pass
 * through a channel that is exposed as a flow, so each event reaches one collector and is not
 * replayed.
 */
package fr.ixvator.ixbevel.iban.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountibanusecase.DeleteIbanError
import fr.ixvator.usecases.accountibanusecase.DeleteIbanResult
import fr.ixvator.usecases.accountibanusecase.IbanUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteIbanViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val ibanUseCase: IbanUseCase
) : ViewModel() {
    /**
     * A default channel is a rendezvous channel, so each send suspends in its launched coroutine
     * until a collector receives the event.
     */
    private val _deleteIbanEvent = Channel<IbanDeleteEvent>()
    val deleteIbanEvent: Flow<IbanDeleteEvent> = _deleteIbanEvent.receiveAsFlow()

    /**
     * Read again on each access. It throws IllegalArgumentException if the key is missing from
     * saved state.
     */
    private val requestId: String
        get() = requireNotNull(handle.get<String>("extra:request_id"))
    private val challenge: String
        get() = requireNotNull(handle.get<String>("extra:challenge"))

    fun deleteIban() {
        viewModelScope.launch {
            when (val result = ibanUseCase.deleteIban(requestId, challenge)) {
                is ResultOf.Success<DeleteIbanResult> ->
                    _deleteIbanEvent.send(IbanDeleteEvent.Success)
                is ResultOf.Failure<DeleteIbanError> ->
                    _deleteIbanEvent.send(IbanDeleteEvent.Failure)
            }
        }
    }

    fun cancelIbanDeletion() {
        viewModelScope.launch {
            _deleteIbanEvent.send(IbanDeleteEvent.Cancel)
        }
    }
}
