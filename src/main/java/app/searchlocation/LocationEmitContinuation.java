/*
 * Keeps the suspended state of FilteredLocationFlow.emit and re-enters it when resumed, returning
 * whatever emit returns without wrapping it.
 */
package app.searchlocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteredLocationFlow this$0;

    public LocationEmitContinuation(FilteredLocationFlow filteredLocationFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = filteredLocationFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit as a resume mark and leaves the step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
