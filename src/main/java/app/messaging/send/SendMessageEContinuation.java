/*
 * Coroutine continuation for SendMessageUseCaseImpl.uploadAndSend; on resume it records result,
 * sets the top bit of label and calls uploadAndSend again, passing itself as the second argument
 * after the long.
 */
package app.messaging.send;

import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl;
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageEContinuation extends ContinuationImpl {
    /**
     * L$0, L$1, L$2 and J$0 keep two Strings, the NewMessage and a long between suspensions.
     */
    public String L$0;
    public NewMessage L$1;
    public String L$2;
    public long J$0;
    public int label;
    public final SendMessageUseCaseImpl repository;
    public Object result;

    public SendMessageEContinuation(SendMessageUseCaseImpl sendMessageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sendMessageUseCaseImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadAndSend(0L, this, null, null);
    }
}
