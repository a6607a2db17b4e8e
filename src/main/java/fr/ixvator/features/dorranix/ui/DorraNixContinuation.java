/*
 * Holds the paused progress of DispatchingFlowCollector.emit: the value it resumed with, a label,
 * and two fields that emit can use.
 */
package fr.ixvator.features.dorranix.ui;

import app.dynamicform2.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DorraNixContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public Qf0.j_2 downstream;
    public int label;
    public final DispatchingFlowCollector collector;

    public DorraNixContinuation(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object, which carries the stored result and label; the value
        // argument is null.
        return this.collector.emit(null, this);
    }
}
