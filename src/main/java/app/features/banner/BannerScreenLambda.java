package app.features.banner;

import L0.w_2;

import Qd0.A_2;

import he0.n_2;

import app.inbox.TicketCategory;
import app.inbox.ConversationListState;

/**
 * Forwards all captured inbox arguments to InboxContent.
 */
public final class BannerScreenLambda implements n_2 {
    public final ConversationListState adConfig;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final he0.a_2 onClose;
    public final he0.k_2 onDelete;
    public final he0.a_2 onOpen;
    public final he0.a_2 onPrimary;
    public final he0.k_2 onReport;
    public final he0.a_2 onRefresh;
    public final he0.a_2 onRetry;
    public final he0.k_2 onSelect;
    public final he0.a_2 onSecondary;
    public final he0.a_2 onShare;
    public final he0.a_2 onSwipe;
    /**
     * uiState is a flags value that is passed on after its lowest bit has been set.
     */
    public final int uiState;
    public final TicketCategory viewModel;

    public BannerScreenLambda(TicketCategory ticketCategory, boolean z, ConversationListState conversationListState, boolean z2, he0.a_2 function0, he0.a_2 function02, he0.a_2 function03, he0.k_2 function1, he0.a_2 function04, he0.a_2 function05, he0.k_2 function12, he0.a_2 function06, he0.k_2 function13, he0.a_2 function07, he0.a_2 function08, int i) {
        this.viewModel = ticketCategory;
        this.isCompact = z;
        this.adConfig = conversationListState;
        this.isEnabled = z2;
        this.onOpen = function0;
        this.onClose = function02;
        this.onSwipe = function03;
        this.onSelect = function1;
        this.onRefresh = function04;
        this.onRetry = function05;
        this.onDelete = function12;
        this.onShare = function06;
        this.onReport = function13;
        this.onPrimary = function07;
        this.onSecondary = function08;
        this.uiState = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the lowest bit always set. For example, uiState 4 gives 5 before the
        // call to z.
        int z = w_2.z(this.uiState | 1);
        InboxScreens.InboxContent(this.viewModel, this.isCompact, this.adConfig, this.isEnabled, this.onOpen, this.onClose, this.onSwipe, this.onSelect, this.onRefresh, this.onRetry, this.onDelete, this.onShare, this.onReport, this.onPrimary, this.onSecondary, composer, z);
        return A_2.a;
    }
}
