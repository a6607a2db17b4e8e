/*
 * Saved frame for the suspending DirectReplyBroadcastReceiver.markConversationAsRead: label picks
 * the resume point, and the other fields hold its locals, such as an iterator, across suspensions.
 */
package app.deposit2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver;

public final class DirectReplyContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Iterator iterator;
    public Object result;
    public final DirectReplyBroadcastReceiver receiver;
    public int label;

    public DirectReplyContinuation(DirectReplyBroadcastReceiver directReplyBroadcastReceiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = directReplyBroadcastReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells markConversationAsRead to resume with this existing frame
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return DirectReplyBroadcastReceiver.markConversationAsRead(this.receiver, null, this);
    }
}
