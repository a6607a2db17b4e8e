/*
 * Holds a RentControlState in a flow holder whose nine fields all start null, exposes it as a
 * StateFlow, and starts work on creation.
 */
package ads5

import app.room.tracker.CoroutineLauncher
import app.flow3.FlowKt
import app.flow3.StateFlow
import app.contract.CallbackMarker
import app.config5.SuspendCaseLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class AdViewModel constructor(
    val adViewDynamicStore: CallbackMarker
) : ViewModel() {
    val mutableState = FlowKt.c(
        RentControlState(
            null, null, null, null,
            null, null, null, null,
            null
        )
    )
    val state = StateFlow(mutableState)

    /**
     * Runs once per instance, launching in viewModelScope a SuspendCaseLambda that receives this
     * view model.
     */
    init {
        CoroutineLauncher.B(
            viewModelScope,
            null,
            null,
            SuspendCaseLambda(10, null, this),
            3
        )
    }
}
