/*
 * Coroutine continuation for SendMessageUseCaseImpl.sendText; on resume it records result, sets
 * the top bit of label and calls sendText again with itself as the continuation.
 */
package app.messaging.send;

import app.chat2.Conversation;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageAContinuation extends ContinuationImpl {
    /**
     * L$0 keeps a String and L$1 the Conversation between suspensions.
     */
    public String L$0;
    public Conversation L$1;
    public int label;
    public final SendMessageUseCaseImpl repository;
    public Object result;

    public SendMessageAContinuation(SendMessageUseCaseImpl sendMessageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sendMessageUseCaseImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendText(null, null, this);
    }
}
