/*
 * Holds one MutableStateFlow that starts at null, exposed under two fields that refer to the same
 * flow.
 */
package app.coroutines19;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow flow = stateFlow;
}
