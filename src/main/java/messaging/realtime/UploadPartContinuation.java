/*
 * Resumption frame for fetchItemsInfo on MessagingRepositoryImpl: on resume it records the
 * incoming value and calls fetchItemsInfo again, passing this frame first.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadPartContinuation extends ContinuationImpl {
    public int label;
    public final MessagingRepositoryImpl owner;
    public Object result;

    public UploadPartContinuation(MessagingRepositoryImpl messagingRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label flags the resume; lower bits are unchanged.
        label |= Integer.MIN_VALUE;
        return owner.fetchItemsInfo(this, null, null);
    }
}
