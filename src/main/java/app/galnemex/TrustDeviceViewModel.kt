package app.galnemex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.login.entities.TrustDeviceState
import app.remote2.CompositeGateway

class TrustDeviceViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val compositeGateway: CompositeGateway,
) : ViewModel() {
    /**
     * Falls back to defaultState when the handle has nothing under this key.
     */
    @JvmField val state: Qf0.g0_2 = savedStateHandle.d(TrustDeviceState.defaultState, "handle:trustDeviceState")

    init {
        // A new instance has no running request, so a restored loading flag is stale.
        savedStateHandle.e((state.a.value as TrustDeviceState).copy(false), "handle:trustDeviceState")
    }

    // Stores the current state back with its first flag reset.
    public override fun onCleared() {
        // copy(false) resets only the first constructor field; the key below must stay equal to
        // the one read above.
        val trustDeviceState = (state.a.value as TrustDeviceState).copy(false)
        savedStateHandle.e(trustDeviceState, "handle:trustDeviceState")
    }
}
