/*
 * Holds the suspended state of a MessagingService.load call: the service, a result slot and a
 * label word. On resumption it stores the incoming result, sets the sign bit of labelBits and
 * calls load again, passing itself as the continuation.
 */
package app.logout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.libraries.messaging.MessagingService;

/**
 * Suspend captured continuation for MessagingService.load.
 */
public final class MessagingLoadContinuation extends ContinuationImpl {

    public MessagingLoadContinuation(MessagingService messaging, Continuation continuation) {
        super(continuation);
        this.messaging = messaging;
    }

    public final MessagingService messaging;

    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves every lower bit of
        // labelBits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.messaging.load(this);
    }

}
