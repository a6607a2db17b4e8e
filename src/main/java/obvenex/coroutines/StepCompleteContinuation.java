/*
 * Continuation for coordinator.isLastStep. Resuming keeps the value in result and calls the method
 * again with this object.
 */
package obvenex.coroutines;

import fr.ixvator.domains.obvenex.models.navigation.Step;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCompleteContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;
    /**
     * A Step slot the method can use to carry its step across a suspension, since its first
     * argument is null on re-entry.
     */
    public Step step;

    public StepCompleteContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return this.coordinator.isLastStep(null, this);
    }
}
