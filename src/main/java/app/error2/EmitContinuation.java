/*
 * Holds the resume state for SwitchingFlowCollector.emit: the outer continuation, the collector,
 * the last result and a label.
 */
package app.error2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapping.SwitchingFlowCollector;

// Suspend state for SwitchingFlowCollector.emit.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector collector, Wd0.ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label while keeping its lower bits, then re-enters emit with a null
        // value and this object.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
