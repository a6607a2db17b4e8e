/*
 * Continuation frame for ConversationRepositoryHolder.refresh. It records the resumed value, flags
 * the frame as resumed, and calls refresh again with itself so it can continue.
 */
package app.suspend.steps;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import em.ConversationRepositoryHolder;

public final class StepThreeContinuation extends ContinuationImpl {
    public final ConversationRepositoryHolder owner;
    public Object result;
    public int label;

    public StepThreeContinuation(ConversationRepositoryHolder authgraphServiceFacade, ContinuationImpl completion) {
        super(completion);
        this.owner = authgraphServiceFacade;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // With the sign bit set, refresh reuses this frame and its saved label.
        label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
