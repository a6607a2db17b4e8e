/*
 * Saves the state of a suspended MultiActionCollector.emit call: a FlowCollector, a List, an int
 * index, the resume result and the step label. On resume it calls emit again, with null as the
 * value and itself as the continuation.
 */
package ads.widgets;

import app.composable.dispatch.MultiActionCollector;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

// Suspend state of MultiActionCollector.emit
public final class FlowEmitContinuation extends ContinuationImpl {
    public final MultiActionCollector emitter;

    public Object result;
    public int label;
    public FlowCollector flow;
    public List items;
    public int index;

    public FlowEmitContinuation(MultiActionCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this object as a resumption under the Kotlin coroutine
        // convention, which keeps it apart from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
