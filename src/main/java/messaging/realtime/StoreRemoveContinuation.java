/*
 * Keeps remove's key and two ints across its suspension points. invokeSuspend saves the awaited
 * value and calls remove again on the same store with null arguments, leaving these fields to
 * carry the state.
 */
package messaging.realtime;

import conversations.ConversationRepositoryHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link ConversationRepositoryHolder#remove}; keeps its locals across suspension.
 */
public final class StoreRemoveContinuation extends ContinuationImpl {

    public final ConversationRepositoryHolder store;

    public int label;

    public Object result;

    public String key;

    public int flag;

    public int index;

    public StoreRemoveContinuation(ConversationRepositoryHolder store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null, so only the saved fields carry the inputs forward.
        return this.store.remove(null, null, this);
    }

}
