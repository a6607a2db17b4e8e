/*
 * Keeps the suspended state of FilteredLocationFlow.emit, with slots for a collector (L$0) and an
 * int (I$0), and re-enters emit when resumed.
 */
package app.searchlocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocationEmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public int I$0;
    public final FilteredLocationFlow this$0;

    public LocationEmitStateContinuation(FilteredLocationFlow filteredLocationFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = filteredLocationFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption while the low step bits stay; emit's return value passes
        // back unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
