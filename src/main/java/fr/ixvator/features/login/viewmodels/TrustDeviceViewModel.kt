/*
 * Runs one device-trust request and reports its progress through both a saved StateFlow and a
 * LiveData event stream. The state lives in the SavedStateHandle, so every write to
 * STATE_HANDLE_KEY becomes the next value of state. trustDevice marks loading, emits ShowLoading,
 * awaits the use case and then publishes DeviceTrusted on both channels. onEventConsumed clears
 * that event from the state afterwards.
 */
package fr.ixvator.features.login.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.login.entities.TrustDeviceState
import fr.ixvator.usecases.cymetro.TrustDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TrustDeviceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val trustDeviceUseCase: TrustDeviceUseCase
) : ViewModel() {

    private val _deviceTrustedEvent = SingleLiveEvent<TrustDeviceEvent>()
    val deviceTrustedEvent: LiveData<TrustDeviceEvent> = _deviceTrustedEvent

    /**
     * getStateFlow applies DEFAULT only when nothing is saved under the key, so a restored process
     * resumes from its saved state.
     */
    val state: StateFlow<TrustDeviceState> =
        savedStateHandle.getStateFlow(STATE_HANDLE_KEY, TrustDeviceState.DEFAULT)

    init {
        // No request is running in a newly created ViewModel, so a restored loading flag is cleared.
        if (state.value.isLoading) {
            savedStateHandle[STATE_HANDLE_KEY] =
                with(state.value) { copy(isLoading = false) }
        }
    }

    override fun onCleared() {
        // The loading flag must not be restored after process death.
        savedStateHandle[STATE_HANDLE_KEY] =
            with(state.value) {
                copy(
                    isLoading = false
                )
            }
    }

    /**
     * Resets the stored event to None so that state no longer reports DeviceTrusted once the
     * screen has handled it.
     */
    fun onEventConsumed() {
        savedStateHandle[STATE_HANDLE_KEY] =
            with(state.value) { copy(event = TrustDeviceEvent.None) }
    }

    fun trustDevice() {
        savedStateHandle[STATE_HANDLE_KEY] =
            with(state.value) { copy(isLoading = true) }

        _deviceTrustedEvent.value = TrustDeviceEvent.ShowLoading

        viewModelScope.launch {
            // Suspends until the use case returns; the event and state updates below run only
            // after that.
            trustDeviceUseCase.trustDevice(forceRevalidation = true)

            _deviceTrustedEvent.value = TrustDeviceEvent.DeviceTrusted

            savedStateHandle[STATE_HANDLE_KEY] =
                with(state.value) {
                    copy(
                        isLoading = false,
                        event = TrustDeviceEvent.DeviceTrusted
                    )
                }
        }
    }

    private companion object {
        const val STATE_HANDLE_KEY = "handle:trustDeviceState"
    }
}
