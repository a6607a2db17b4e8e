package app.remote3;

import Yd0.c_2;

import app.types.QuaveZaOption;

@SuppressWarnings("all")
public final class ResumeContinuation extends c_2 {
    public QuaveZaOption state;
    public Object input;
    public int stateBits;
    public final ConversationRepositoryHolder owner;

    public ResumeContinuation(ConversationRepositoryHolder conversationRepositoryHolder, c_2 continuation) {
        super(continuation);
        this.owner = conversationRepositoryHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entering fetchUserData, which gets this object, not the
        // result.
        this.input = result;
        // OR-ing sets only the sign bit. Lower state bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchUserData(null, this);
    }
}
