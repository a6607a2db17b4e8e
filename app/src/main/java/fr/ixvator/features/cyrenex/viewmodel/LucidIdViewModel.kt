/*
 * Holds the lucid ID screen state in the SavedStateHandle under SAVED_STATE_KEY, seeded from the
 * value passed under INITIAL_VALE_KEY or an empty string. Text and option changes recompute
 * isFormValid. submit sends the chosen ID through the update use case, then emits a one-off event
 * and clears isSubmitting, also setting isUpdated on success.
 */
package fr.ixvator.features.cyrenex.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.getlucididusecase.UpdateLucidIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.cyrenex.model.LucidIdEvent
import fr.ixvator.features.cyrenex.model.LucidIdOption
import fr.ixvator.features.cyrenex.model.LucidIdState
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class LucidIdViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val updateLucidIdUseCase: UpdateLucidIdUseCase,
    private val validator: LucidIdValidator
) : ViewModel() {

    private val initialValue = handle.get<String>(INITIAL_VALE_KEY) ?: ""

    val state = handle.getStateFlow(SAVED_STATE_KEY, LucidIdState(initialValue))

    private val _event = Channel<LucidIdEvent>()
    val event = _event.receiveAsFlow()

    fun updateLucidId(value: String) {
        // The form stays invalid while the text equals the initial value, so an unchanged ID
        // cannot be submitted.
        handle[SAVED_STATE_KEY] = state.value.copy(
            lucidId = value,
            isFormValid = value != initialValue && validator(value)
        )
    }

    fun onSelectOption(choice: LucidIdOption) {
        // Choosing OPTIONAL makes the form valid whatever the text holds.
        handle[SAVED_STATE_KEY] = state.value.copy(
            selectedChoice = choice,
            isFormValid = LucidIdOption.OPTIONAL == choice || validator(state.value.lucidId)
        )
    }

    fun submit() {
        handle[SAVED_STATE_KEY] = state.value.copy(isSubmitting = true)
        val lucidId = when (state.value.selectedChoice) {
            // Only the digits are validated, and the "DE-" prefix is added here, so
            // "1234567890123" is sent as "DE-1234567890123".
            LucidIdOption.REQUIRED -> "$LUCID_ID_PREFIX${state.value.lucidId}"
            LucidIdOption.OPTIONAL -> null
        }
        viewModelScope.launch {
            when (updateLucidIdUseCase(lucidId)) {
                is ResultOf.Success -> {
                    // The default rendezvous channel suspends send until a collector receives the
                    // event, so the state update after it waits for that.
                    _event.send(LucidIdEvent.Success(lucidId))
                    handle[SAVED_STATE_KEY] = state.value.copy(
                        isSubmitting = false,
                        isUpdated = true
                    )
                }
                is ResultOf.Failure -> {
                    _event.send(LucidIdEvent.Failure)
                    handle[SAVED_STATE_KEY] = state.value.copy(isSubmitting = false)
                }
            }
        }
    }

    companion object {
        const val LUCID_ID_PREFIX = "DE-"

        const val SAVED_STATE_KEY = "save_state_key"
        const val INITIAL_VALE_KEY = "initial_lucid_id_value"
    }
}
