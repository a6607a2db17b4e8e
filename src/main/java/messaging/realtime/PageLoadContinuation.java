/*
 * Keeps loadPage's key, offset and limit across its suspensions. On resume, invokeSuspend stores
 * the awaited value and calls loadPage again on the same store, passing itself in place of a new
 * continuation.
 */
package messaging.realtime;

import conversations.ConversationRepositoryHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link ConversationRepositoryHolder#loadPage}; keeps its locals across suspension.
 */
public final class PageLoadContinuation extends ContinuationImpl {

    public final ConversationRepositoryHolder store;

    public int label;

    public Object result;

    public String key;

    public int offset;

    public int limit;

    public PageLoadContinuation(ConversationRepositoryHolder store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null, so only the saved fields carry the inputs forward.
        return this.store.loadPage(null, null, this);
    }

}
