/*
 * Coroutine continuation for SendMessageUseCaseImpl.sendMessageWithAttachments; on resume it
 * records result, sets the top bit of label and calls the method again with itself last.
 */
package app.messaging.send;

import app.chat2.Conversation;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageDContinuation extends ContinuationImpl {
    /**
     * L$0, L$1, L$2 and J$0 keep a String, a List, the Conversation and a long between
     * suspensions.
     */
    public String L$0;
    public List L$1;
    public Conversation L$2;
    public long J$0;
    public int label;
    public final SendMessageUseCaseImpl repository;
    public Object result;

    public SendMessageDContinuation(SendMessageUseCaseImpl sendMessageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sendMessageUseCaseImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendMessageWithAttachments(null, null, 0L, null, this);
    }
}
