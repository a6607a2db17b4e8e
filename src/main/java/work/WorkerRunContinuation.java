package work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.background.WorkStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ConstraintTrackingWorker.b: when resumed, it stores the value and
 * re-enters b with owner and itself, continuing from label.
 */
public final class WorkerRunContinuation extends ContinuationImpl {
    public final ConstraintTrackingWorker owner;
    public ConstraintTrackingWorker worker;
    public WorkStream stream;
    public Object value;
    public int label;

    public WorkerRunContinuation(ConstraintTrackingWorker owner, ContinuationImpl continuation) {
	super(continuation);
	this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
	this.value = value;
	// The sign bit signals a resumption, so b reuses this frame instead of wrapping the caller
	// again.
	this.label |= Integer.MIN_VALUE;
	return ConstraintTrackingWorker.b(this.owner, this);
    }
}
