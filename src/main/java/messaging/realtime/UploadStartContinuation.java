/*
 * Resumption frame for fetchConversationSafely on MessagingRepositoryImpl, with slots for a key
 * and a Success; resuming stores the value and calls that method again with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome.Success;

public final class UploadStartContinuation extends ContinuationImpl {
    public String key;
    public Success input;
    public int label;
    public final MessagingRepositoryImpl owner;
    public Object result;

    public UploadStartContinuation(MessagingRepositoryImpl messagingRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit, keeping its lower bits.
        label |= Integer.MIN_VALUE;
        return owner.fetchConversationSafely(null, null, this);
    }
}
