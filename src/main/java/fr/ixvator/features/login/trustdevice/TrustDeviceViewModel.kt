/*
 * Drives the trust-device screen. trustDevice saves a loading flag, emits ShowLoading through a
 * LiveData event and calls TrustDeviceUseCase with true. It then emits DeviceTrusted both as that
 * event and inside the saved state. State lives in SavedStateHandle under one key and is exposed
 * as a StateFlow, so it survives process recreation. Every write copies the current value, and
 * onEventConsumed resets the stored event to None so it is not replayed.
 */
package fr.ixvator.features.login.trustdevice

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
    private val trustDeviceUseCase: TrustDeviceUseCase,
) : ViewModel() {

    private val _deviceTrustedEvent = SingleLiveEvent<TrustDeviceEvent>()
    val deviceTrustedEvent: LiveData<TrustDeviceEvent> = _deviceTrustedEvent

    val state: StateFlow<TrustDeviceState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = TrustDeviceState.DEFAULT,
    )

    init {
        // A new instance has no running request, so a restored loading flag is stale.
        if (state.value.isLoading) {
            savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(isLoading = false)
        }
    }

    override fun onCleared() {
        // The view-model scope is cancelled on clear, so a stored loading flag would describe a
        // request that no longer runs.
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(isLoading = false)
    }

    fun onEventConsumed() {
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(event = TrustDeviceEvent.None)
    }

    fun trustDevice() {
        // The loading flag is persisted before the launch, so the UI shows progress while the
        // request runs.
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(isLoading = true)
        _deviceTrustedEvent.value = TrustDeviceEvent.ShowLoading
        viewModelScope.launch {
            trustDeviceUseCase.trustDevice(true)

            _deviceTrustedEvent.value = TrustDeviceEvent.DeviceTrusted

            // state.value is read again after the suspension, so other fields changed meanwhile
            // are kept and only these two are overwritten.
            savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(
                isLoading = false,
                event = TrustDeviceEvent.DeviceTrusted,
            )
        }
    }

    private companion object {
        const val STATE_HANDLE_KEY = "handle:trustDeviceState"
    }
}
