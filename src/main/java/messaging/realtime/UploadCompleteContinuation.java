/*
 * Resumption frame for fetchInbox on MessagingRepositoryImpl, with a boolean slot; resuming
 * records the value and calls fetchInbox again with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadCompleteContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final MessagingRepositoryImpl owner;
    public Object result;

    public UploadCompleteContinuation(MessagingRepositoryImpl messagingRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label's sign bit marks the resumed call.
        label |= Integer.MIN_VALUE;
        return owner.fetchInbox(null, null, false, null, this);
    }
}
