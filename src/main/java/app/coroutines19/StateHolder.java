package app.coroutines19;

import app.flow3.FlowKt;
import app.flow3.MutableStateFlow2;

public final class StateHolder {
    public final MutableStateFlow2 stateFlow = FlowKt.mutableStateFlow(null);
    /**
     * Both fields name the same flow object, which starts holding null.
     */
    public final MutableStateFlow2 flow = stateFlow;
}
