/*
 * Continuation object for InboxRepository.fetchInbox. invokeSuspend stores the resume value, sets
 * the sign bit of label and calls fetchInbox with itself, returning its outcome unchanged.
 */
package app.tortenia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.InboxRepository;

public final class FetchInboxContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final InboxRepository producer;

    public FetchInboxContinuation(InboxRepository producer, ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.producer.fetchInbox(this);
    }
}
