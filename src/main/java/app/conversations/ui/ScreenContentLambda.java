/*
 * Holds every argument of one ConversationsScreen call and replays that call each time it is
 * invoked with a Composer. This lets the same screen be composed again from the captured values.
 * The thirteen fields follow the callee's parameter order, from isTablet through topBar.
 * Invocation only unboxes the integer argument, always passes updateChangedFlags(1) as the changed
 * flags, and returns Unit.
 */
package app.conversations.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.inbox.ConversationListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final boolean $isTablet;
    public final ConversationListState $layoutState;
    public final boolean $showDetails;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function0 $onRetry;
    public final Function1 $listContent;
    public final Function0 $header;
    public final Function0 $footer;
    public final Function1 $bottomBar;
    public final Function0 $onCancel;
    public final Function1 $snackbarHost;
    public final Function0 $topBar;

    public ScreenContentLambda(boolean isTablet, ConversationListState layoutState, boolean showDetails, Function0 onBack, Function0 onNext, Function0 onRetry, Function1 listContent, Function0 header, Function0 footer, Function1 bottomBar, Function0 onCancel, Function1 snackbarHost, Function0 topBar, int changed) {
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
        // The incoming integer is not forwarded. The flags always come from updateChangedFlags(1),
        // so every replay gives ConversationsScreen the same changed value whatever the caller
        // passed.
        ConversationsContentKt.ConversationsScreen(this.$isTablet, this.$layoutState, this.$showDetails, this.$onBack, this.$onNext, this.$onRetry, this.$listContent, this.$header, this.$footer, this.$bottomBar, this.$onCancel, this.$snackbarHost, this.$topBar, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
