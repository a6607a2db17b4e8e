/*
 * Holds the resume state of a suspended CaseMappingCollector.emit call and hands control back to
 * emit when resumed.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseMappingCollector collector;

    public EmitContinuation(CaseMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, so emit continues from the
        // stored label and result.
        return this.collector.emit(null, this);
    }
}
