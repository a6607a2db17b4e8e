package app.conversations.ui;

import L0.Composer;
import L0.w_2;
import app.inbox.ConversationListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import he0.k_2;
import kotlin.Unit;

/**
 * Composable body that forwards every captured argument to ConversationsScreen unchanged, so the
 * screen can be recomposed on its own.
 */
public final class ScreenContentLambda implements Function2 {
    public final boolean $isTablet;
    public final ConversationListState $layoutState;
    public final boolean $showDetails;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function0 $onRetry;
    public final k_2 $listContent;
    public final Function0 $header;
    public final Function0 $footer;
    public final k_2 $bottomBar;
    public final Function0 $onCancel;
    public final k_2 $snackbarHost;
    public final Function0 $topBar;

    public ScreenContentLambda(boolean isTablet, ConversationListState layoutState, boolean showDetails, Function0 onBack, Function0 onNext, Function0 onRetry, k_2 listContent, Function0 header, Function0 footer, k_2 bottomBar, Function0 onCancel, k_2 snackbarHost, Function0 topBar, int changed) {
        this.$isTablet = isTablet;
        this.$layoutState = layoutState;
        this.$showDetails = showDetails;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$onRetry = onRetry;
        this.$listContent = listContent;
        this.$header = header;
        this.$footer = footer;
        this.$bottomBar = bottomBar;
        this.$onCancel = onCancel;
        this.$snackbarHost = snackbarHost;
        this.$topBar = topBar;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // Forces the "changed" mask from the value 1 instead of reusing the caller's bits.
        int changed1 = w_2.z(1);
        ConversationsContentKt.ConversationsScreen(this.$isTablet, this.$layoutState, this.$showDetails, this.$onBack, this.$onNext, this.$onRetry, this.$listContent, this.$header, this.$footer, this.$bottomBar, this.$onCancel, this.$snackbarHost, this.$topBar, composer, changed1);
        return Unit.INSTANCE;
    }
}
