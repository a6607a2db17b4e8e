/*
 * Continuation for coordinator.getNextStep. Resuming saves the value in result and calls
 * getNextStep again with this object.
 */
package obvenex.coroutines;

import fr.ixvator.domains.obvenex.models.navigation.Step;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepNavigationContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DepositNavigationCoordinator coordinator;
    /**
     * Because getNextStep is re-entered with null, the current step has to live in this field
     * across a suspension.
     */
    public Step step;

    public StepNavigationContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.getNextStep(null, this);
    }
}
