/*
 * Holds the suspended state of coordinator.isEditionOrProlong, meaning the resumed value and a
 * label. On resumption it calls that method again with itself.
 */
package obvenex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositCancelContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;

    public DepositCancelContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in the sign bit marks the call as a resume and keeps the low bits, so 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.isEditionOrProlong(this);
    }
}
