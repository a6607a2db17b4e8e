/*
 * Resumption frame for resumeMessage on MessagingAttachmentsRepositoryImpl, with a TextMessage
 * slot; on resume it stores the value and calls resumeMessage again with itself.
 */
package messaging.realtime;

import app.chat2.TextMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;

public final class MessagingFetchContinuation extends ContinuationImpl {
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;
    public TextMessage request;

    public MessagingFetchContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label gains its sign bit while its other bits stay as they were.
        label |= Integer.MIN_VALUE;
        return owner.resumeMessage(null, null, this);
    }
}
