/*
 * Resumption frame for getAttachmentsByMessage on MessagingAttachmentsRepositoryImpl: resuming
 * keeps the incoming value in result and calls the method again with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;

public final class MessagingDeleteContinuation extends ContinuationImpl {
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;

    public MessagingDeleteContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resume of an existing frame.
        label |= Integer.MIN_VALUE;
        return owner.getAttachmentsByMessage(null, this);
    }
}
