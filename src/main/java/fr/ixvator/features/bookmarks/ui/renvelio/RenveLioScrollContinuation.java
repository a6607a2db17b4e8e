/*
 * Continuation for a suspended DispatchingFlowCollector.emit. Resuming saves the incoming value in
 * result, marks label, and calls emit again with null, so the value and step must come from this
 * object's fields.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import app.dynamicform2.DispatchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RenveLioScrollContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DispatchingFlowCollector collector;

    public RenveLioScrollContinuation(DispatchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
