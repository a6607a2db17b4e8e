/*
 * Continues fetchUnreadCount after a suspension. invokeSuspend saves the delivered value and calls
 * fetchUnreadCount again with a null argument and this continuation.
 */
package messaging.realtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link UnreadMessagesCounterRepository#fetchUnreadCount}.
 */
public final class SuspendRetryContinuation extends ContinuationImpl {

    public final UnreadMessagesCounterRepository holder;

    public int label;

    public Object result;

    public SuspendRetryContinuation(UnreadMessagesCounterRepository holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume; the low bits keep the step number intact.
        this.label |= Integer.MIN_VALUE;
        return this.holder.fetchUnreadCount(null, this);
    }

}
