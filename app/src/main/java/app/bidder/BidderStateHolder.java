/*
 * Exposes one public mutable state flow, _state, which starts at Boolean.FALSE; any code holding
 * this object can read or replace its value.
 */
package app.bidder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BidderStateHolder {
    public final MutableStateFlow _state;

    public BidderStateHolder() {
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this._state = mutableStateFlow;
        StateFlowKt.MutableStateFlow(new BidderState());
    }
}
