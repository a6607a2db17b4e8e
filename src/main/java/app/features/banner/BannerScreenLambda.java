package app.features.banner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.inbox.TicketCategory;
import app.inbox.ConversationListState;

/**
 * Forwards all captured inbox arguments to InboxContent.
 */
public final class BannerScreenLambda implements Function2 {
    public final ConversationListState adConfig;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function1 onReport;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onSwipe;
    /**
     * uiState is a flags value that is passed on after its lowest bit has been set.
     */
    public final int uiState;
    public final TicketCategory viewModel;

    public BannerScreenLambda(TicketCategory ticketCategory, boolean z, ConversationListState conversationListState, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the lowest bit always set. For example, uiState 4 gives 5 before the
        // call to z.
        int z = RecomposeScopeImplKt.updateChangedFlags(this.uiState | 1);
        InboxScreens.InboxContent(this.viewModel, this.isCompact, this.adConfig, this.isEnabled, this.onOpen, this.onClose, this.onSwipe, this.onSelect, this.onRefresh, this.onRetry, this.onDelete, this.onShare, this.onReport, this.onPrimary, this.onSecondary, composer, z);
        return Unit.INSTANCE;
    }
}
