/*
 * Coroutine continuation for SendMessageUseCaseImpl.uploadAttachments; on resume it records
 * result, sets the top bit of label while keeping the step bits, and calls uploadAttachments again
 * with itself last.
 */
package app.messaging.send;

import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl;
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageGContinuation extends ContinuationImpl {
    /**
     * L$0 to L$3 and J$0 keep two Strings, the NewMessage, a List and a long between suspensions.
     */
    public String L$0;
    public String L$1;
    public NewMessage L$2;
    public List L$3;
    public long J$0;
    public int label;
    public final SendMessageUseCaseImpl repository;
    public Object result;

    public SendMessageGContinuation(SendMessageUseCaseImpl sendMessageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sendMessageUseCaseImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadAttachments(null, null, 0L, null, this);
    }
}
