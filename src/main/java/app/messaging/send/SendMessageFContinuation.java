/*
 * Coroutine continuation for SendMessageUseCaseImpl.sendMessageFlow; on resume it records result,
 * sets the top bit of label and calls sendMessageFlow again, passing itself as the second
 * argument.
 */
package app.messaging.send;

import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl;
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageFContinuation extends ContinuationImpl {
    /**
     * L$0, L$1 and J$0 keep a String, the NewMessage and a long between suspensions.
     */
    public String L$0;
    public NewMessage L$1;
    public long J$0;
    public int label;
    public final SendMessageUseCaseImpl repository;
    public Object result;

    public SendMessageFContinuation(SendMessageUseCaseImpl sendMessageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sendMessageUseCaseImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendMessageFlow(0L, this, null, null);
    }
}
