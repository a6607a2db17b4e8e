/*
 * Continuation for coordinator.getFirstStep. Resuming saves the value in result and calls the
 * method again with this object.
 */
package obvenex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositSaveContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;

    public DepositSaveContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The step argument is null on resumption, so the method must read what it needs from this
        // object.
        return this.coordinator.getFirstStep(null, this);
    }
}
