/*
 * Resumption frame for syncConversation on MessagingRepositoryImpl, with a string key slot;
 * resuming stores the incoming value and calls syncConversation again with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadAbortContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final MessagingRepositoryImpl owner;
    public Object result;

    public UploadAbortContinuation(MessagingRepositoryImpl messagingRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Adds label's sign bit, keeping its lower bits.
        label |= Integer.MIN_VALUE;
        return owner.syncConversation(null, null, this);
    }
}
