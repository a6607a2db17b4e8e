/*
 * Continuation that resumes a suspended CaseMappingCollector.emit. Each resumption records the
 * value in result, sets the top bit of label, and re-enters emit with a null value and this
 * continuation as its state.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RenveLioEmitContinuationAlt extends ContinuationImpl {

    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public RenveLioEmitContinuationAlt(CaseMappingCollector collector, Continuation completion) {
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
