/*
 * Stores a text value, the latest result and a label for a suspended resolve call on the held
 * repository holder, and resumes it by calling resolve with null and this continuation.
 */
package app.coroutines16;

import app.conversation.ConversationRepositoryHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {

    public final ConversationRepositoryHolder source;

    public String text;

    public Object result;

    public int label;

    public StringContinuation(ConversationRepositoryHolder conversationRepositoryHolder, Continuation continuation) {
        super(continuation);
        this.source = conversationRepositoryHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag bit added to the label and the stored result are all that resolve reads from
        // this object; e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.source.resolve(null, this);
    }
}
