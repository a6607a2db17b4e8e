/*
 * Keeps the suspended-call data for ConversationViewModelImpl.resolveConversationState, including
 * two UserCard values held across a suspension. On resumption it stores the result, flags
 * stateBits with the sign bit and re-enters that method with the view model, null and itself.
 */
package fr.ixvator.features.messagingconversation.ui;

import cards.UserCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        return ConversationViewModelImpl.resolveConversationState(this.viewModel, null, this);
    }
}
