/*
 * Continuation object for InboxRepository.syncInbox. invokeSuspend records the incoming value,
 * sets label's sign bit and calls syncInbox with itself, passing that result straight back.
 */
package app.tortenia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.InboxRepository;

public final class SyncInboxContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final InboxRepository producer;

    public SyncInboxContinuation(InboxRepository producer, ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // No wrapping happens, so the marker and values pass through alike.
        return this.producer.syncInbox(this);
    }
}
