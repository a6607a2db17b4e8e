/*
 * Saves the state of a suspended ConversationRepositoryHolder.processItems call. It holds a
 * LandingPage, a SearchCriteria, an Iterator and two int counters alongside the result and label.
 * On resume it re-enters processItems with itself as the continuation.
 */
package app.coroutines17;

import app.content2.LandingPage;
import app.content2.SearchCriteria;

import conversation.ConversationRepositoryHolder;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ConversationRepositoryHolder.processItems
public final class EmbedSuspendContinuation extends ContinuationImpl {
    public final ConversationRepositoryHolder delegate;

    public int label;
    public Object result;
    public LandingPage owner;
    public SearchCriteria cursor;
    public Iterator iterator;
    public int index;
    public int limit;

    public EmbedSuspendContinuation(ConversationRepositoryHolder delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, following the Kotlin
        // coroutine convention.
        label |= Integer.MIN_VALUE;
        return delegate.processItems(null, this);
    }
}
