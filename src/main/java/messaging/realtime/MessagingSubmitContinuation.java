/*
 * Resumption frame for sendReplyMessage on MessagingAttachmentsRepositoryImpl, with public slots
 * for an Outcome, an API result, a message id, a TextMessage, a name, a timestamp and three int
 * counters that the method can keep across suspensions; resuming calls sendReplyMessage again with
 * this frame.
 */
package messaging.realtime;

import app.chat2.TextMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;
import fr.ixvator.repositories.messaging.entities.api.MessageApiResultV1;
import app.outcome.Outcome;

public final class MessagingSubmitContinuation extends ContinuationImpl {
    public Outcome body;
    public MessageApiResultV1 apiResult;
    public Long messageId;
    public int attempt;
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;
    public TextMessage request;
    public String name;
    public long timestamp;
    public int retryCount;
    public int step;

    public MessagingSubmitContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit on label marks the resume.
        label |= Integer.MIN_VALUE;
        return owner.sendReplyMessage(null, null, null, 0L, this);
    }
}
