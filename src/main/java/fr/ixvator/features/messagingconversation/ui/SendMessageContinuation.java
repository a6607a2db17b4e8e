/*
 * Keeps the suspended-call data for ConversationViewModelImpl.buildViewState. Its fields hold a
 * message, two locks, a load result, an integrations model, markers, a view state, two immutable
 * lists, an upload task and six primitive locals across a suspension. On resumption invokeSuspend
 * stores the result, sets the sign bit of labelBits and re-enters buildViewState with null for
 * each of the six value arguments, the view model first and this continuation last.
 */
package fr.ixvator.features.messagingconversation.ui;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.messaging.sendmessage.model.NewMessage;

import app.ad.model2.IntegrationsUiModel;
import app.ad.model2.LoadResult;
import app.ad.model2.Marker;
import app.ad.model2.StateMarker;
import app.ad.model2.ViewState;

import sync.Lock;

import uploads.UploadTask;

public final class SendMessageContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConversationViewModelImpl viewModel;
    public NewMessage newMessage;
    public Lock primaryLock;
    public LoadResult channel;
    public Lock secondaryLock;
    public IntegrationsUiModel recipient;
    public StateMarker attachment;
    public ViewState draft;
    public ImmutableList pendingFlow;
    public Marker sendOption;
    public UploadTask uploadTask;
    public ImmutableList resultFlow;
    public int firstIntLocal;
    public int secondIntLocal;
    public int thirdIntLocal;
    public int fourthIntLocal;
    public boolean firstBooleanLocal;
    public boolean secondBooleanLocal;

    public SendMessageContinuation(ConversationViewModelImpl viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        return ConversationViewModelImpl.buildViewState(this.viewModel, null, null, null, null, null, null, this);
    }
}
