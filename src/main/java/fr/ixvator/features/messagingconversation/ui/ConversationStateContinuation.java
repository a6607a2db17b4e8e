package fr.ixvator.features.messagingconversation.ui;

import cards.UserCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for suspending resolveConversationState; the two UserCard fields survive across
 * resumption.
 */
public final class ConversationStateContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ConversationViewModelImpl viewModel;
    public UserCard firstState;
    public UserCard secondState;

    public ConversationStateContinuation(ConversationViewModelImpl viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        int i = this.stateBits | Integer.MIN_VALUE;
        this.stateBits = i;
        // Null arguments are fine on resumption; the saved fields supply the real values.
        Object obj2 = ConversationViewModelImpl.resolveConversationState(this.viewModel, null, this);
        return obj2;
    }
}
