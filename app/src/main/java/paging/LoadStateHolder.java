/*
 * Wraps one public MutableStateFlow holding a LoadState, which any code with this object can read
 * or set.
 */
package paging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoadStateHolder {
    /**
     * Starts in RETRYING.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(LoadState.RETRYING);
}
