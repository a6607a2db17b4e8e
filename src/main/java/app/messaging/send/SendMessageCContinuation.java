/*
 * Coroutine continuation for SendMessageUseCaseImpl.saveMessage; on resume it records result, sets
 * the top bit of label while keeping the step bits, and calls saveMessage again with itself.
 */
package app.messaging.send;

import app.chat2.Conversation;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl;
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageCContinuation extends ContinuationImpl {
    /**
     * L$0 and L$1 keep the NewMessage and the Conversation between suspensions.
     */
    public NewMessage L$0;
    public Conversation L$1;
    public int label;
    public final SendMessageUseCaseImpl repository;
    public Object result;

    public SendMessageCContinuation(SendMessageUseCaseImpl sendMessageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sendMessageUseCaseImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveMessage(null, null, this);
    }
}
