/*
 * Holds a public mutable state flow of RetryState that starts at RETRYING.
 */
package app.injection2;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RetryStateHolder {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(RetryState.RETRYING);
}
