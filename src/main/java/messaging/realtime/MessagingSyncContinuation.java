/*
 * Resumption frame for saveOutgoingMessage on MessagingAttachmentsRepositoryImpl, with slots for a
 * TextMessage and two long times; resuming records the value and calls saveOutgoingMessage again
 * with itself.
 */
package messaging.realtime;

import app.chat2.TextMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;

public final class MessagingSyncContinuation extends ContinuationImpl {
    public final MessagingAttachmentsRepositoryImpl owner;
    public int label;
    public TextMessage request;
    public Object result;
    public long startTime;
    public long endTime;

    public MessagingSyncContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit of label is added, so its lower bits survive the resume.
        label |= Integer.MIN_VALUE;
        return owner.saveOutgoingMessage(0L, null, this);
    }
}
