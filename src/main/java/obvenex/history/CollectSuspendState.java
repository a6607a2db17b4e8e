/*
 * Suspension state for MultiActionCollector.emit, holding a FlowCollector, an index, the last
 * result and label. Each resume stores the result, sets the top bit of label, and calls emit on
 * the owner with a null value and this object.
 */
package obvenex.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutineapi.BaseContinuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.composable.dispatch.MultiActionCollector;

public final class CollectSuspendState extends ContinuationImpl {
    public FlowCollector current;
    public int index;
    public Object result;
    public int label;
    public final MultiActionCollector owner;

    public CollectSuspendState(MultiActionCollector owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
