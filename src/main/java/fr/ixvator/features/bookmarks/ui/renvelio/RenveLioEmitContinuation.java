/*
 * Continuation for a suspended CaseMappingCollector.emit call. On resumption it stores the resumed
 * value, flags label, and calls emit again with null and itself, so emit can continue from its
 * saved step.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RenveLioEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public RenveLioEmitContinuation(CaseMappingCollector collector, Continuation completion) {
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
