/*
 * Continuation frame for ConstraintTrackingWorker.a: when resumed, it records the result and calls
 * a again with the worker and itself, so the state machine continues from label.
 */
package work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerStatusContinuation extends ContinuationImpl {
    public final ConstraintTrackingWorker worker;
    public Object result;
    public int label;

    public WorkerStatusContinuation(ConstraintTrackingWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so the re-entered method can read the value or failure that the suspended call
        // produced.
        this.result = result;
        // Flags the state machine as resumed from a suspension point.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.a(this.worker, null, null, null, this);
    }
}
