/*
 * Resumption frame for getAttachmentsByLocalId on MessagingAttachmentsRepositoryImpl; resuming
 * saves the incoming value and calls that method again with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;

public final class MessagingSendContinuation extends ContinuationImpl {
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;

    public MessagingSendContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags resumption through label's sign bit before re-entry.
        label |= Integer.MIN_VALUE;
        return owner.getAttachmentsByLocalId(0L, this);
    }
}
