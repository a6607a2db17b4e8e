/*
 * Exposes the email-step state as a StateFlow backed by SavedStateHandle, so it is restored along
 * with the handle's saved state, and setState writes it back under the same key. Construction
 * records one tracker action.
 */
package fr.ixvator.features.forgotpassword.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.marker.ForgotPasswordTracker
import app.account.marker.ProAccountMarker
import areacode2.AreaCodeSheet
import com.google.android.gms.internal.ads.aB_2
import kotlinx.coroutines.flow.StateFlow

class ForgotPasswordEmailViewModel(
    val areaCodeSheet: AreaCodeSheet,
    val savedStateHandle: SavedStateHandle,
    val dependency: aB_2,
    val eventTracker: ForgotPasswordTracker
) : ViewModel() {
    /**
     * The key read here must match the one setState writes to; otherwise the flow would never see
     * updates and would stay at the initial state.
     */
    val stateFlow: StateFlow<ForgotPasswordEmailState> =
        savedStateHandle.getStateFlow("handle:state", ForgotPasswordEmailState.initial)

    init {
        eventTracker.trackAction(ProAccountMarker.instance)
    }

    fun setState(newState: ForgotPasswordEmailState) {
        savedStateHandle.set("handle:state", newState)
    }

    public override fun onCleared() {
        val initialState = this.stateFlow.value
        // Only the first flag is reset; the remaining fields keep their current values
        this.setState(initialState.copy(false))
    }
}
