/*
 * Resumes ConversationRepositoryHolder.update after a suspension. Besides the step and the
 * delivered value, it keeps no locals. invokeSuspend re-enters update on the saved store with this
 * object.
 */
package messaging.realtime;

import conversations.ConversationRepositoryHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link ConversationRepositoryHolder#update}.
 */
public final class StoreUpdateContinuation extends ContinuationImpl {

    public final ConversationRepositoryHolder store;

    public int label;

    public Object result;

    public StoreUpdateContinuation(ConversationRepositoryHolder store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume; the low bits still name the step.
        this.label |= Integer.MIN_VALUE;
        return this.store.update(null, null, this);
    }

}
