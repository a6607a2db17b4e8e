/*
 * Continuation frame for GraphLifecycleManager.update. It stores the resumed value, marks the
 * frame as resumed, and calls update again with itself so the state machine continues from its
 * saved label.
 */
package app.suspend.steps;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.config4.GraphLifecycleManager;

public final class StepFourContinuation extends ContinuationImpl {
    public final GraphLifecycleManager owner;
    public Object result;
    public int label;

    public StepFourContinuation(GraphLifecycleManager graphLifecycleManager, ContinuationImpl completion) {
        super(completion);
        this.owner = graphLifecycleManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells update to reuse this frame rather than allocate a new one on this
        // call.
        label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
