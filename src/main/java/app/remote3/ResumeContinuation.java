/*
 * Holds the suspended state of ConversationRepositoryHolder.fetchUserData. On resume it stores the
 * incoming result, sets the top bit of stateBits, and calls fetchUserData again with itself.
 */
package app.remote3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.types.QuaveZaOption;

@SuppressWarnings("all")
public final class ResumeContinuation extends ContinuationImpl {
    public QuaveZaOption state;
    public Object input;
    public int stateBits;
    public final ConversationRepositoryHolder owner;

    public ResumeContinuation(ConversationRepositoryHolder conversationRepositoryHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = conversationRepositoryHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchUserData(null, this);
    }
}
