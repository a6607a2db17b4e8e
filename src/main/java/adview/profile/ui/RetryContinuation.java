/*
 * Continuation state for SearchEventCollector.handleUiEvent, holding the label and the value that
 * a suspended call resumed with.
 */
package adview.profile.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation
    extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchEventCollector this$0;

    public RetryContinuation(SearchEventCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // result is stored first, so it is in place when handleUiEvent is re-entered with this
        // object and a null event.
        return this.this$0.handleUiEvent(null, this);
    }
}
