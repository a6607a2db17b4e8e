/*
 * Continuation for coordinator.handleSubStep. Resuming keeps the value in result and re-enters
 * handleSubStep with this object.
 */
package obvenex.coroutines;

import fr.ixvator.domains.obvenex.models.navigation.SubStep;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubStepContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The sub-step being handled can be held here, since the method's first argument is null when
     * it resumes.
     */
    public SubStep subStep;
    public final DepositNavigationCoordinator coordinator;

    public SubStepContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return coordinator.handleSubStep(null, this);
    }
}
