/*
 * Holds the suspended state of a MessagingService.send call. On resumption it stores the result,
 * sets the sign bit of labelBits and calls send again with false as the first argument and itself
 * as the continuation.
 */
package app.logout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.libraries.messaging.MessagingService;

/**
 * Suspend captured continuation for MessagingService.send.
 */
public final class MessagingSendContinuation extends ContinuationImpl {

    public MessagingSendContinuation(MessagingService messaging, Continuation continuation) {
        super(continuation);
        this.messaging = messaging;
    }

    public final MessagingService messaging;

    public Object result;
    public int labelBits;
    /**
     * This class neither reads nor writes this field.
     */
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.messaging.send(false, this);
    }

}
