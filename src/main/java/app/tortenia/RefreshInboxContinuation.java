/*
 * Re-enters InboxRepository.refreshInbox. invokeSuspend keeps the resume value in result, sets the
 * sign bit of label and calls refreshInbox with itself, returning its value or marker.
 */
package app.tortenia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.InboxRepository;

public final class RefreshInboxContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final InboxRepository producer;

    public RefreshInboxContinuation(InboxRepository producer, ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.producer.refreshInbox(this);
    }
}
