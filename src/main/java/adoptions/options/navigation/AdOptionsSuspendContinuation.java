/*
 * Holds a suspended call to EventCollector.handleAction between resumptions: a MutableStateFlow2
 * slot, the value the call resumed with and a step number. On resumption it stores the value, sets
 * the sign bit of state and calls handleAction again with null and this object.
 */
package adoptions.options.navigation;

import adoptions.EventCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.MutableStateFlow2;

public final class AdOptionsSuspendContinuation extends ContinuationImpl {
    public MutableStateFlow2 flow;
    public Object result;
    public int state;
    public final EventCollector collector;

    public AdOptionsSuspendContinuation(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.collector = eventCollector;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the low bits of state keep their value.
        this.state |= Integer.MIN_VALUE;
        return this.collector.handleAction(null, this);
    }
}
