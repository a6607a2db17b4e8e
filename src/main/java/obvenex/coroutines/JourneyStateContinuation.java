/*
 * Continuation for coordinator.startInsertion. Resuming stores the value in result and calls
 * startInsertion again, passing this object.
 */
package obvenex.coroutines;

import journey.AttachmentMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyStateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * An AttachmentMetadata value can be kept here while the method is suspended, because its
     * first argument comes back as null.
     */
    public AttachmentMetadata journey;
    public final DepositNavigationCoordinator coordinator;

    public JourneyStateContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.startInsertion(null, this);
    }
}
