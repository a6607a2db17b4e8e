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

    public BannerScreenLambda(TicketCategory ticketCategory, boolean isCompact, ConversationListState conversationListState, boolean isEnabled, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSwipe, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onReport, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int uiState) {
        this.viewModel = ticketCategory;
        this.isCompact = isCompact;
        this.adConfig = conversationListState;
        this.isEnabled = isEnabled;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSwipe = onSwipe;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.uiState = uiState;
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
