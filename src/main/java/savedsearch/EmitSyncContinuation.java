/*
 * Suspension frame for CaseMappingCollector.emit, keeping the resumed result and the state label
 * between suspensions.
 */
package savedsearch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector owner;

    public EmitSyncContinuation(CaseMappingCollector caseMappingCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // The sign bit in label flags a resumption, so emit continues with this frame at its
        // stored step.
        this.label |= i;
        return this.owner.emit(null, this);
    }
}
