/*
 * Keeps saveConversations' key, item list and two ints across suspension points. When the pending
 * call finishes, invokeSuspend stores its value and calls the method again on the saved
 * MessagingRepositoryImpl.
 */
package messaging.realtime;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepositoryImpl#saveConversations}; keeps its locals across suspension.
 */
public final class ItemsCollectContinuation extends ContinuationImpl {

    public final MessagingRepositoryImpl source;

    public int label;

    public Object result;

    public String key;

    public int count;

    public ArrayList items;

    public int index;

    public ItemsCollectContinuation(MessagingRepositoryImpl source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The continuation goes first and both later arguments are null; the fields supply the
        // inputs.
        return this.source.saveConversations(this, null, null);
    }

}
