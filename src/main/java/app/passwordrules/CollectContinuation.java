/*
 * Paused state of CollectorDispatcher.emit; resuming stores the incoming value and calls emit
 * again with null and this object. invokeSuspend writes only result and label; previous and
 * savedLabel are left as they are.
 */
package app.passwordrules;

import kotlinx.coroutines.flow.FlowCollector;

import app.composable.dispatch.CollectorDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final CollectorDispatcher collector;
    public int label;
    public FlowCollector previous;
    public Object result;
    public int savedLabel;

    public CollectContinuation(final CollectorDispatcher collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
