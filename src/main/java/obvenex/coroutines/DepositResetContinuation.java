/*
 * Continuation for coordinator.getDepositContext. Resuming keeps the value in result and calls
 * that method again, passing this object back.
 */
package obvenex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositResetContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;

    public DepositResetContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting Integer.MIN_VALUE keeps the earlier label bits, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.getDepositContext(this);
    }
}
