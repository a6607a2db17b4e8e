/*
 * Continuation for coordinator.loadSteps. Resuming stores the incoming value in result and
 * re-enters loadSteps with this object as its continuation.
 */
package obvenex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositFinishContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;

    public DepositFinishContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resumed call, and the low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.loadSteps(this);
    }
}
