/*
 * Holds the saved locals of a suspended CollectorDispatcher.emit call so the call can resume where
 * it stopped. The collector, the collections, the iterator and the int fields carry values across
 * suspension points, and label records the resume point.
 */
package ad.ordering;

import Qf0.j_2;

import app.composable.dispatch.CollectorDispatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public j_2 collector;
    public Set set;
    public List list;
    public Collection collection;
    public Iterator iterator;
    public int I$0;
    public int I$1;
    public int label;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public final CollectorDispatcher this$0;

    public FlowEmitContinuation(CollectorDispatcher collectorDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits that hold the resume point, then
        // re-enters emit with this object and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
