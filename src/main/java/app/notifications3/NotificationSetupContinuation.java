/*
 * Resumption state for NotificationChannelManager.buildAndPostNotification, where first and second
 * keep two Pair values alive across a suspension. On resume, invokeSuspend saves the result, sets
 * the sign bit of stateBits to flag a resume, and calls buildAndPostNotification again with a null
 * placeholder and this continuation.
 */
package app.notifications3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.pair.Pair;

public final class NotificationSetupContinuation extends ContinuationImpl {
    public Pair first;
    public Pair second;
    public Object result;
    public int stateBits;
    public final NotificationChannelManager manager;

    public NotificationSetupContinuation(NotificationChannelManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return NotificationChannelManager.buildAndPostNotification(this.manager, null, this);
    }
}
