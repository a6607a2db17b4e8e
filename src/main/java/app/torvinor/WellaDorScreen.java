/*
 * A composable lambda that lays out the screen inside a scaffold, built from captured state, flags
 * and callbacks. On each invoke it checks the change mask with the Composer to decide whether to
 * render or to skip. When it renders, it remembers three composable lambdas, a top bar, a snackbar
 * host and a body, each under a fixed key, and passes them with the modifier to
 * AdOptionsScaffold.Scaffold. The top bar receives the state, sort order, argument, title and the
 * back and call-click callbacks. The body receives the list, loading, sheet and modal state
 * together with their callbacks.
 */
package app.torvinor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose12.ScreenContentLambda;

import fr.ixvator.features.wellaDor.entities.WellaDorArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.calls.history.CallSortOrder;
import app.calls.history.RegroupedCallModalUIState;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

import app.ui.layout2.ListState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import scaffold.AdOptionsScaffold;

import adview.titleprice.ui.ComposeScreenDispatcher;

import app.snackbar.SnackbarHostState;

import androidx.compose.ui.Modifier;

public final class WellaDorScreen implements Function2 {
    public final Modifier modifier;
    public final WellaDorState state;
    public final CallSortOrder sortOrder;
    public final WellaDorArg arg;
    public final String title;
    public final Function0 onBack;
    public final Function0 onCallClick;
    public final SnackbarHostState snackbarHostState;
    public final Function0 onDismiss;
    public final ListState listState;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Function1 onSent;
    public final boolean isSortSheetVisible;
    public final boolean isTablet;
    public final ImmutableList calls;
    public final Function0 onCancel;
    public final Function1 onOrderClick;
    public final RegroupedCallModalUIState regroupedCallModalState;
    public final Function0 onClose;
    public final CallListState callListState;

    public WellaDorScreen(Modifier modifier, WellaDorState state, CallSortOrder sortOrder, WellaDorArg arg, String title, Function0 onBack, Function0 onCallClick, SnackbarHostState snackbarHostState, Function0 onDismiss, ListState listState, boolean isLoading, Function0 onRetry, Function1 onSent, boolean isSortSheetVisible, boolean isTablet, ImmutableList calls, Function0 onCancel, Function1 onOrderClick, RegroupedCallModalUIState regroupedCallModalState, Function0 onClose, CallListState callListState) {
        this.modifier = modifier;
        this.state = state;
        this.sortOrder = sortOrder;
        this.arg = arg;
        this.title = title;
        this.onBack = onBack;
        this.onCallClick = onCallClick;
        this.snackbarHostState = snackbarHostState;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onSent = onSent;
        this.isSortSheetVisible = isSortSheetVisible;
        this.isTablet = isTablet;
        this.calls = calls;
        this.onCancel = onCancel;
        this.onOrderClick = onOrderClick;
        this.regroupedCallModalState = regroupedCallModalState;
        this.onClose = onClose;
        this.callListState = callListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a boxed Integer holding the change mask; a null here fails on unboxing.
        int changed = (Integer) obj2;
        // Skipping is possible only when the low two bits equal 2. For example, changed 6 (binary
        // 110) has low bits 10 and may skip, while 7 or 0 must run.
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer declines to execute, skipToGroupEnd keeps the output composed earlier,
        // so the lambdas below are neither rebuilt nor passed again.
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            // rememberComposableLambda keeps one lambda per key across recompositions and updates
            // the block it captures, so the three keys must stay distinct within this scope.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1434341898, true, new ComposeScreenDispatcher(this.state, this.sortOrder, this.arg, this.title, this.onBack, this.onCallClick), composerImpl, 54);
            ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(1239889932, true, new ScreenContentLambda(this.snackbarHostState, 10), composerImpl, 54);
            // Apart from state, which both the top bar and the body receive, each captured input
            // goes to exactly one place.
            ComposableLambda screenContent = ComposableLambdaKt.rememberComposableLambda(-2126968875, true, new WellaDorContent(this.state, this.onDismiss, this.listState, this.isLoading, this.onRetry, this.onSent, this.isSortSheetVisible, this.isTablet, this.calls, this.onCancel, this.onOrderClick, this.regroupedCallModalState, this.onClose, this.callListState), composerImpl, 54);
            // The null and zero arguments fill scaffold parameters this screen does not set. The
            // positions of topBar, snackbarHost and screenContent must match the Scaffold
            // signature.
            AdOptionsScaffold.Scaffold(this.modifier, topBar, null, snackbarHost, null, 0, 0L, 0L, null, screenContent, composerImpl, 805309488, 500);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
