/*
 * A composable lambda that captures every input of the screen's content and, when invoked with a
 * Composer, forwards them to WellaDorScreenKt.WellaDorContent. The constructor copies the state,
 * flags, list and modal state, callbacks and modifier into final fields, so each invoke renders
 * with the same arguments. Before the call, the two stored change masks are resolved through
 * ChangedFlags. The second argument of invoke is never read.
 */
package app.torvinor;

import fr.ixvator.features.wellaDor.entities.WellaDorArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.calls.history.CallSortOrder;
import app.calls.history.RegroupedCallModalUIState;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

import app.ui.layout2.ListState;

import runtime.ChangedFlags;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.snackbar.SnackbarHostState;

import androidx.compose.ui.Modifier;

/**
 * Implemented as a Function2 so it can be passed where a two-argument callback taking a Composer
 * is expected.
 */
public final class WellaDorLayout implements Function2 {
    public final WellaDorArg arg;
    public final String title;
    public final boolean isLoading;
    public final boolean isSortSheetVisible;
    public final boolean isTablet;
    public final WellaDorState state;
    public final CallSortOrder sortOrder;
    public final SnackbarHostState snackbarHostState;
    public final ListState listState;
    public final ImmutableList calls;
    public final RegroupedCallModalUIState regroupedCallModalState;
    public final CallListState callListState;
    public final Function0 onBack;
    public final Function0 onCallClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function1 onSent;
    public final Function0 onClose;
    public final Function1 onOrderClick;
    public final Modifier modifier;
    /**
     * changed1 and changed2 each go through ChangedFlags.resolveInt at invoke and become the
     * second and third masks handed to WellaDorContent.
     */
    public final int changed1;
    public final int changed2;

    /**
     * The parameter order differs from WellaDorScreen's. Several parameters share a type, such as
     * the three booleans and the Function0 callbacks, so reordering arguments at a call site would
     * silently swap values.
     */
    public WellaDorLayout(WellaDorArg arg, String title, boolean isLoading, boolean isSortSheetVisible, boolean isTablet, WellaDorState state, CallSortOrder sortOrder, SnackbarHostState snackbarHostState, ListState listState, ImmutableList calls, RegroupedCallModalUIState regroupedCallModalState, CallListState callListState, Function0 onBack, Function0 onCallClick, Function0 onDismiss, Function0 onRetry, Function0 onCancel, Function1 onSent, Function0 onClose, Function1 onOrderClick, Modifier modifier, int changed, int changed1, int changed2) {
        this.arg = arg;
        this.title = title;
        this.isLoading = isLoading;
        this.isSortSheetVisible = isSortSheetVisible;
        this.isTablet = isTablet;
        this.state = state;
        this.sortOrder = sortOrder;
        this.snackbarHostState = snackbarHostState;
        this.listState = listState;
        this.calls = calls;
        this.regroupedCallModalState = regroupedCallModalState;
        this.callListState = callListState;
        this.onBack = onBack;
        this.onCallClick = onCallClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onSent = onSent;
        this.onClose = onClose;
        this.onOrderClick = onOrderClick;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer) obj;
        // The first mask comes from a fixed value, not from a field, so it is identical on every
        // call.
        int resolveInt = ChangedFlags.resolveInt(12582913);
        int resolveInt2 = ChangedFlags.resolveInt(this.changed1);
        int resolveInt3 = ChangedFlags.resolveInt(this.changed2);
        // Every captured field is forwarded in declaration order, followed by the composer and the
        // three resolved masks.
        WellaDorScreenKt.WellaDorContent(this.arg, this.title, this.isLoading, this.isSortSheetVisible, this.isTablet, this.state, this.sortOrder, this.snackbarHostState, this.listState, this.calls, this.regroupedCallModalState, this.callListState, this.onBack, this.onCallClick, this.onDismiss, this.onRetry, this.onCancel, this.onSent, this.onClose, this.onOrderClick, this.modifier, composer, resolveInt, resolveInt2, resolveInt3);
        return Unit.INSTANCE;
    }
}
