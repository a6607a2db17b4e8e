/*
 * Continuation for coordinator.startJourney. Resuming records the value in result and restarts
 * that method with this object.
 */
package obvenex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositRouteContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;

    public DepositRouteContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The continuation goes first and the other two arguments are null, so the resumed method
        // must take its state from here rather than from its parameters.
        return this.coordinator.startJourney(this, null, null);
    }
}
